/*
 * Enumerates the kinds of checks behind scan findings, each with a fixed integer code. fromValue
 * turns a stored code back into a constant, and fromFinding derives the constant from the
 * evaluator that produced an assessment. Both fall back to UNDEFINED when nothing matches.
 */
package com.peltara.apk;

import com.peltara.appssecurity.security.ApkResourceSignatureHelper;
import com.peltara.appssecurity.security.TestSignatureDetector;
import com.peltara.appssecurity.security.profile.ScanResultListener;
import com.peltara.dex.handlers.ClassPathHandler;
import com.peltara.h.b.handlers.CountHandler;
import com.peltara.h.b.handlers.FooterHandler;
import com.peltara.h.b.handlers.HeaderHandler;
import com.peltara.h.b.handlers.ResetHandler;
import com.peltara.h.b.handlers.SectionHandler;
import com.peltara.h.b.handlers.SectionTableHandler;
import com.peltara.h.b.handlers.TableHandler;
import com.peltara.h.b.handlers.TypeHandler;
import com.peltara.integrity.apk.ApkContentSource;
import com.peltara.integrity.apk.PackageNameDigest;
import com.peltara.integrity.apk.PackageVersionSource;
import com.peltara.media.mp4.box.BoxValidator;
import com.peltara.scan.asset.DuplicateDetector;
import com.peltara.scan.asset.Evaluator;
import com.peltara.scan.filter.id3.Id3FrameValidator;
import com.peltara.scan.stats2.NoOpTask;
import com.peltara.signature.EntropyScanner;
import com.peltara.signature.FixedPriorityScanner;
import com.peltara.signature.PackageVersionScanner;
import com.peltara.signature.ResourceDigestScanner;
import com.peltara.signature.ResourceSignatureScanner;
import com.peltara.signature.SequenceScanner;
import com.peltara.signature.SignatureScanner;
import com.peltara.h.a.evaluator.BytesEvaluator;
import com.peltara.signing.IssuerNameCheck;
import com.peltara.signing.ResourceScanner;
import com.peltara.signing.SignerChainCheck;
import com.peltara.signing2.PackageSignatureVerifier;
import com.peltara.zip.ZipStructureValidator;

public enum ScanCheckType {
    /**
     * UNDEFINED has code 24 even though it is declared first, and no constant uses code 34.
     */
    UNDEFINED(24),
    ABNORMAL_HEADER_SIZE(1), ZIP_VALIDATION(2), WHITELIST(3), ANDROID_WHITELIST(4),
    ABNORMAL_CLASS_INTERFACES(5), ABNORMAL_TYPE_ORDER(6), CONTAINS_SEQUENCE(7),
    PACKAGE_SIGNER_EQUIVALENCE(8), SIGNATURE_INTEGRITY_VALIDATION(9),
    DEX(10), ABNORMAL_LINK_SECTION(11), ABNORMAL_TYPE_DESCRIPTOR(12), SECURITY_DB(13),
    DUPLICATE_PACKAGE_ENTRY(14), LONG_LABEL(15), APP_INTEL(16), NON_CONTIGUOUS_SECTION(17),
    ABNORMAL_ENDIAN_MAGIC(18), ANDROID_TEST_SIGNATURE(19), SIGNATURE_HEURISTIC(20),
    ABNORMAL_STRING_SORT(21), CONTAINS_PATTERN(22), ABNORMAL_CLASS_PATH(23),
    STRING_PRESENT(25), CLASS_DEFINED(26), STRING_MATCHES(27), RESOURCE_SIGNATURE(28),
    KNOWN_PACKAGE(29), CLIENT_KNOWN_PACKAGE(30), BASIC_KNOWN_FILE(31), KNOWN_FILE(32),
    KNOWN_SIGNER(33),
    // Media checks
    ISO_MEDIA_VALIDATION(35), ID3_MEDIA_VALIDATION(36),
    PACKAGE_VERSION(37), CLIENT_PACKAGE_VERSION(38);

    /**
     * Code returned by getValue and matched by fromValue. The codes are distinct, so at most one
     * constant matches a given code.
     */
    private final int value;

    /**
     * Codes are fixed per constant rather than taken from the ordinal, so reordering the
     * declarations does not change stored codes.
     */
    ScanCheckType(int value) {
        this.value = value;
    }

    /**
     * Returns the type with the given value, or UNDEFINED if there is none.
     */
    public static ScanCheckType fromValue(int value) {
        // Starting at UNDEFINED makes an unknown code, such as 0 or 34, return UNDEFINED instead
        // of null.
        ScanCheckType result = UNDEFINED;
        // Linear search over all constants in declaration order: fromValue(24) finds UNDEFINED
        // itself, and fromValue(13) returns SECURITY_DB.
        for (ScanCheckType t : ScanCheckType.values()) {
            if (value == t.getValue()) {
                result = t;
                break;
            }
        }
        return result;
    }

    /**
     * Returns the enum value.
     */
    public int getValue() {
        return value;
    }

    /**
     * Maps evaluators to CheckTypes
     */
    public static ScanCheckType fromFinding(Evaluator e) {
        // Tests the evaluator's runtime class against a fixed chain of types, and the first
        // instanceof match wins. An evaluator that is an instance of two listed types gets the
        // earlier constant, so reordering branches can change results. DEX, STRING_PRESENT,
        // CLASS_DEFINED and STRING_MATCHES have no branch and come only from fromValue.
        ScanCheckType result;
        // Example: a HeaderHandler evaluator matches here first and returns ABNORMAL_HEADER_SIZE,
        // code 1.
        if (e instanceof HeaderHandler) {
            result = ABNORMAL_HEADER_SIZE;
        } else if (e instanceof ZipStructureValidator) {
            result = ZIP_VALIDATION;
        } else if (e instanceof ResetHandler) {
            result = ABNORMAL_CLASS_INTERFACES;
        } else if (e instanceof SectionHandler) {
            result = ABNORMAL_TYPE_ORDER;
        } else if (e instanceof SequenceScanner) {
            result = CONTAINS_SEQUENCE;
        } else if (e instanceof IssuerNameCheck) {
            result = PACKAGE_SIGNER_EQUIVALENCE;
        } else if (e instanceof SignerChainCheck) {
            result = SIGNATURE_INTEGRITY_VALIDATION;
        } else if (e instanceof TypeHandler) {
            result = ABNORMAL_LINK_SECTION;
        } else if (e instanceof TableHandler) {
            result = ABNORMAL_TYPE_DESCRIPTOR;
        } else if (e instanceof NoOpTask) {
            result = SECURITY_DB;
        } else if (e instanceof DuplicateDetector) {
            result = DUPLICATE_PACKAGE_ENTRY;
        } else if (e instanceof ResourceScanner) {
            result = LONG_LABEL;
        } else if (e instanceof ScanResultListener) {
            result = APP_INTEL;
        } else if (e instanceof SectionTableHandler) {
            result = NON_CONTIGUOUS_SECTION;
        } else if (e instanceof CountHandler) {
            result = ABNORMAL_ENDIAN_MAGIC;
        } else if (e instanceof TestSignatureDetector) {
            result = ANDROID_TEST_SIGNATURE;
        } else if (e instanceof FooterHandler) {
            result = ABNORMAL_STRING_SORT;
        } else if (e instanceof EntropyScanner) {
            result = CONTAINS_PATTERN;
        } else if (e instanceof ClassPathHandler) {
            result = ABNORMAL_CLASS_PATH;
        } else if (e instanceof BoxValidator) {
            result = ISO_MEDIA_VALIDATION;
        } else if (e instanceof Id3FrameValidator) {
            result = ID3_MEDIA_VALIDATION;
        } else if (e instanceof ApkResourceSignatureHelper) {
            result = ANDROID_WHITELIST;
        } else if (e instanceof PackageSignatureVerifier) {
            result = WHITELIST;
        } else if (e instanceof PackageNameDigest) {
            result = CLIENT_KNOWN_PACKAGE;
        } else if (e instanceof ResourceDigestScanner) {
            result = KNOWN_PACKAGE;
        } else if (e instanceof ApkContentSource) {
            result = KNOWN_FILE;
        } else if (e instanceof FixedPriorityScanner) {
            result = BASIC_KNOWN_FILE;
        } else if (e instanceof ResourceSignatureScanner) {
            result = RESOURCE_SIGNATURE;
        } else if (e instanceof BytesEvaluator) {
            result = KNOWN_SIGNER;
        } else if (e instanceof SignatureScanner) {
            result = SIGNATURE_HEURISTIC;
        } else if (e instanceof PackageVersionSource) {
            result = CLIENT_PACKAGE_VERSION;
        } else if (e instanceof PackageVersionScanner) {
            result = PACKAGE_VERSION;
        } else {
            // Any unrecognised evaluator, null included, lands here, since instanceof is false for
            // null.
            result = UNDEFINED;
        }
        return result;
    }
}
