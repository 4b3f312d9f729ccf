package com.peltara.logmanagercore.internal.encryption;

import android.annotation.SuppressLint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.zip.ZipOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * Output is the header from buildHeader, followed by records of a 4-byte big-endian length and an
 * AES-encrypted chunk. Each call makes a fresh AES key, which is written only in RSA-wrapped form.
 */
public class LogFileEncryptor {
    private static final Logger logger = LoggerFactory.getLogger(LogFileEncryptor.class);


    private final byte formatVersion;

    private final RsaCipher rsaCipher;
    private final AesSettings aesSettings;

    public LogFileEncryptor(byte formatVersion, RsaCipher rsaCipher, AesSettings aesSettings) {
        this.formatVersion = formatVersion;
        this.rsaCipher = rsaCipher;
        this.aesSettings = aesSettings;
    }

    /**
     * Read the contents of the input file
     * Encrypt those contents
     * Build a secure header to accompany the data
     * Zip the both the header and encrypted file contents into the target zip file
     */
    public void encryptToZip(FileInputStream fis, ZipOutputStream zipOut) {
        // Failures are logged, not thrown, so output may be left partly written. Neither stream is
        // closed here.
        try {
            SecretKey aesKey = generateKey();
            Cipher aesCipher = aesSettings.createCipher(aesKey);
            byte[] fileHeader = buildHeader(aesKey, aesCipher);
            zipOut.write(fileHeader);

            byte[] data = new byte[1024];

            //Read the encrypt and store data until we have reached the end of the file
            int read;
            while ((read = fis.read(data)) > 0) {
                // doFinal pads the buffer as a whole message and resets the cipher, so each record
                // is decrypted on its own with the header IV. A 1024-byte buffer under PKCS5
                // padding becomes 1040 bytes.
                byte[] encryptedData = aesCipher.doFinal(data, 0, read);
                // ByteBuffer defaults to big-endian, so the length is written most significant
                // byte first.
                zipOut.write(ByteBuffer.allocate(4).putInt(encryptedData.length).array());
                zipOut.write(encryptedData);
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                | BadPaddingException | IllegalBlockSizeException | InvalidKeySpecException e) {
            logger.error("Unable to encrypt and create zip file from log files", e);
        } catch (IOException e) {
            logger.error("Unable to encrypt and create zip file from log files", e);
        }
    }

    /**
     * Read the contents of the input file
     * Encrypt those contents
     * Build a secure header to accompany the data
     * Write both the header and encrypted file contents to the target file
     */
    public void encryptToFile(FileInputStream fis, FileOutputStream fos) throws IOException {
        try {
            SecretKey aesKey = generateKey();
            Cipher aesCipher = aesSettings.createCipher(aesKey);
            byte[] fileHeader = buildHeader(aesKey, aesCipher);
            fos.write(fileHeader);

            byte[] data = new byte[1024];

            //Read the encrypt and store data until we have reached the end of the file
            int read;
            while ((read = fis.read(data)) > 0) {
                byte[] encryptedData = aesCipher.doFinal(data, 0, read);
                fos.write(ByteBuffer.allocate(4).putInt(encryptedData.length).array());
                fos.write(encryptedData);
            }
        }catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                | BadPaddingException | IllegalBlockSizeException | InvalidKeySpecException e) {
            throw new IOException("Unable to encrypt log file", e);
        }
    }

    /**
     * Building a header that contains:
     *  4 bytes of magic number for check purposes
     *  1 byte of format version number
     *  an entry for the encrypted key data (type 3),
     *  an entry for the iv (type 1),
     *  an entry for the RSA transformation (type 2),
     *  an entry for the AES transformation (type 0),
     *  each entry made of
     *      1 byte of value type,
     *      4 bytes of value length,
     *      * byte array value
     *  1 byte of end of header flag
     */
    byte[] buildHeader(SecretKey aesKey, Cipher aesCipher) throws
            NoSuchPaddingException, NoSuchAlgorithmException, IllegalBlockSizeException,
            BadPaddingException, InvalidKeyException, InvalidKeySpecException, IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        //Write magic number
        int magicNumber = -5517825;
        // Must equal the constant in isEncryptedFile. Otherwise encrypted files are no longer
        // recognised and get encrypted again.
        byte[] number = ByteBuffer.allocate(4).putInt(magicNumber).array();
        baos.write(number);

        //Write format version
        baos.write(formatVersion);

        //Write Encrypted Key entry
        byte[] encryptedSymmKey = rsaCipher.encrypt(aesKey.getEncoded());
        // The AES key appears only RSA-wrapped, so reading the data needs the matching private
        // key.
        HeaderField keyField = new HeaderField((byte) 3, encryptedSymmKey);
        writeHeaderField(baos,keyField);

        //Write IV byte array
        byte[] iv = aesSettings.getIv(aesCipher);
        // A CBC IV is 16 bytes, so this field takes 1 + 4 + 16 = 21 bytes.
        HeaderField ivField = new HeaderField((byte) 1, iv);
        writeHeaderField(baos, ivField);

        //Write RSA transformation
        byte[] headerRsaTransform = rsaCipher.getTransformation();
        HeaderField rsaTransformField = new HeaderField((byte) 2, headerRsaTransform);
        writeHeaderField(baos, rsaTransformField);

        //Write AES transformation
        byte[] headerAesTransform = aesSettings.getTransformation();
        // Both transformation strings are 20 ASCII bytes, so each of these fields takes 25 bytes.
        HeaderField aesTransformField = new HeaderField((byte) 0, headerAesTransform);
        writeHeaderField(baos, aesTransformField);

        //Write End of header constant
        baos.write(127);

        baos.close();
        return baos.toByteArray();
    }

    /**
     * Write a header value to the underlying output stream
     * Value type
     * 4 byte Length
     * Actual value
     */
    void writeHeaderField(ByteArrayOutputStream baos, HeaderField headerField) throws IOException {
        // write(int) keeps only the low 8 bits, so the type takes exactly one byte.
        baos.write(headerField.getType());
        byte[] headerValueLength = ByteBuffer.allocate(4).putInt(headerField.getLength()).array();
        baos.write(headerValueLength);
        baos.write(headerField.getValue());
    }


    /**
     * Generates a new aes key for use
     */
    @SuppressLint("TrulyRandom")
    private SecretKey generateKey() throws NoSuchAlgorithmException {
        // A new 128-bit key for every encrypted file.
        KeyGenerator generator = KeyGenerator.getInstance(aesSettings.getAlgorithm());
        generator.init(aesSettings.getKeySize());
        return generator.generateKey();
    }

    /**
     * Reads only the first 4 bytes. Bytes not read stay zero, so an empty file reads as 0 and does
     * not match.
     */
    public boolean isEncryptedFile(File logFile) throws IOException {

        FileInputStream fis = new FileInputStream(logFile);
        byte[] magicBuffer = new byte[4];
        fis.read(magicBuffer);
        fis.close();

        int magicNumber = ByteBuffer.wrap(magicBuffer).getInt();

        return magicNumber == -5517825;
    }
}
