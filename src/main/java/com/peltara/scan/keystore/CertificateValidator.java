/*
 * Checks X.509 certificates against trust anchors added beforehand, using the PKIX path validator
 * without revocation checks. validateEncoded converts a Bouncy Castle certificate holder into a
 * JCA certificate and passes it to validate2. validate2 validates it as a path of one certificate;
 * failures are logged and return false instead of throwing.
 */
package com.peltara.scan.keystore;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.Security;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXCertPathValidatorResult;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Custom certificate validator.
 */
public class CertificateValidator
{
	/**
	 * Register the provider
	 */
	static
	{
		Security.addProvider(StreamCipher.getProvider());
	}

	public void addTrustAnchor(X509Certificate certificate) 
	{
		trustAnchors.add(new TrustAnchor(certificate, null));
	}

	public boolean validate2(X509Certificate cert) 
	{
		try 
		{
			List<X509Certificate> certs = new ArrayList<X509Certificate>();
			certs.add(cert);
			CertificateFactory cf;
			CertPath cp;
			CertPathValidator cpv;
			PKIXParameters params;
			cf = CertificateFactory.getInstance("X.509");
			cp = cf.generateCertPath(certs);
			// PKIXParameters throws on an empty anchor set, so until addTrustAnchor has been
			// called every validation ends in the catch and returns false.
			params = new PKIXParameters(trustAnchors);
			// With revocation off no CRL or OCSP check runs, so a revoked certificate that chains
			// to an anchor still passes.
			params.setRevocationEnabled(false);
			cpv = CertPathValidator.getInstance("PKIX");
			PKIXCertPathValidatorResult cpvResult = (PKIXCertPathValidatorResult) cpv.validate(cp, params);
			// validate signals rejection by throwing CertPathValidatorException, so reaching this
			// line means the path was accepted.
			return (cpvResult != null);
		}
		catch(Throwable exception)
		{
			logger.error(String.format("Error validating certificate %s: %s - %s", cert.getSubjectDN(), exception.getClass().getName(), exception.getMessage()));
			return false;
		}
	}

	public boolean validateEncoded(X509CertificateHolder encodedCert)
	{
		try
		{
			return validate2(new JcaX509CertificateConverter().getCertificate(encodedCert));
		}
		catch(CertificateException exception)
		{
			logger.warn("Error validating certificate", exception);
			return false;
		}
	}

	private HashSet<TrustAnchor> trustAnchors = new HashSet<TrustAnchor>();
    private static final Logger logger = LoggerFactory.getLogger(CertificateValidator.class);
}
