/*
 * Builds the evaluators and metadata matchers for an asset, and only a file resource whose content
 * type qualifies gets any. Such an asset gets a zip structure validator, a signer chain check and
 * an issuer name check, plus a duplicate detector. Any other asset gets empty lists.
 */
package com.peltara.scan.asset;

import java.util.ArrayList;
import java.util.List;

import org.apache.tika.mime.MediaType;

import com.peltara.signing.IssuerNameCheck;
import com.peltara.signing.SignerChainCheck;
import com.peltara.mime.MimeTypes;
import com.peltara.scan.filter.FileResource;
import com.peltara.zip.ZipStructureValidator;

public class ScanFactories {
  public static List<Evaluator> createHandlers(Emitter context, Asset asset) {
    List<Evaluator> handlers = new ArrayList<Evaluator>();
    if (isEligible(asset)) {
      handlers.add(new ZipStructureValidator());
      handlers.add(new SignerChainCheck());
      handlers.add(new IssuerNameCheck());
    }
    return handlers;
  }

  public static List<MetadataMatcher> createMatchers(Emitter context, Asset asset) {
    List<MetadataMatcher> handlers = new ArrayList<MetadataMatcher>();
    if (isEligible(asset)) {
      handlers.add(new DuplicateDetector(context, asset));
    }
    return handlers;
  }

  private static boolean isEligible(Asset asset) {
    // The FileResource check runs first, so other assets are rejected before their metadata is
    // read.
    if (!(asset instanceof FileResource)) {
      return false;
    }
    // Example: an application/zip file with URI "/sd/Update.ZIP" qualifies after lowercasing,
    // while "/sd/app.zip" does not.
    MediaType type = asset.getMetadata().getContentType();
    // && binds tighter than ||: an android package qualifies whatever its URI, while MediaType.APPLICATION_ZIP
    // needs a URI ending in "update.zip" in any case.
    return MimeTypes.androidPackage.equals(type) || MediaType.APPLICATION_ZIP.equals(type)
        && asset.getUri().toLowerCase().endsWith("update.zip");
  }
}
