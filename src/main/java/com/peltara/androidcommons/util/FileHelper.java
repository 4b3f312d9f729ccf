package com.peltara.androidcommons.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import org.apache.commons.io.FileUtils;

import org.slf4j.LoggerFactory;

/**
 * Holds only static helpers. The private constructor keeps it from being instantiated.
 */
public final class FileHelper {

  static {
    LoggerFactory.getLogger(FileHelper.class);
  }

  private FileHelper() {};

  /**
   * If canonical resolution throws, this falls back to the absolute file, so callers still get an
   * absolute path.
   */
  public static File toCanonicalFile(File pFile) {
    try {
      return pFile.getCanonicalFile();
    } catch (Exception ignored) {
    }
    return pFile.getAbsoluteFile();
  }

  /**
   * Same fallback as toCanonicalFile, but returns a string.
   */
  public static String toCanonicalPath(File pFile) {
    try {
      return pFile.getCanonicalPath();
    } catch (Exception ignored) {
    }
    return pFile.getAbsolutePath();
  }

  /**
   * Decodes the whole file as UTF-8. readText closes the reader, and the finally block also covers
   * a failure before the reader exists.
   */
  public static String readUtf8(File pFile) throws IOException {
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(pFile);
      return readText(new InputStreamReader(fis, "UTF-8"));
    } finally {
      // No flush necessary
      Closeables.closeQuietly(fis);
    }
  }

  /**
   * Both files are canonicalized first, so ".." segments and symbolic links do not affect the
   * match. The walk starts at the parent, so a file never counts as its own descendant.
   */
  public static boolean isDescendant(File ancestor, File descendant) {
    File canonical_ancestor = toCanonicalFile(ancestor);
    File canonical_descendant = toCanonicalFile(descendant);
    File parent = canonical_descendant.getParentFile();
    while (parent != null) {
      if (parent.equals(canonical_ancestor)) {
        return true;
      }
      parent = parent.getParentFile();
    }
    return false;
  }

  /**
   * Counts the number of file separators in a path, ignoring a trailing one
   */
  public static int separatorCount(String path) {
    // A null or empty path gives -1, which is distinct from a real count of 0.
    if (path == null || path.isEmpty()) {
      return -1;
    }
    int count = 0;
    // The loop stops before the last character, so a trailing separator is not counted. For
    // example, "/a/b/" gives 2.
    for (int i = 0; i < path.length() - 1; i++) {
      if (path.charAt(i) == File.separatorChar) {
        count = count + 1;
      }
    }
    return count;
  }

  /**
   * Checks whether the second path lies beneath the first one
   */
  public static boolean isDescendant(String ancestor, String descendant) {
    return isDescendant(new File(ancestor), new File(descendant));
  }

  /**
   * Inserts the new prefix to a path
   */
  public static String replacePrefix(String path, String oldPrefix, String newPrefix) {
    // Only the length of oldPrefix is used and the start of path is not checked. For example,
    // "/data/x" with old "/data" and new "/sd" gives "/sd/x".
    return newPrefix + path.substring(oldPrefix.length());
  }

  /**
   * Writes the contents of a byte array to a file
   */
  public static void writeBytes(byte[] data, File file) throws IOException {
    FileOutputStream fos = null;
    try {
      // Without append mode, an existing file is truncated before writing.
      fos = new FileOutputStream(file);
      fos.write(data);
      fos.flush();
    } finally {
      Closeables.closeQuietly(fos);
    }
  }

  /**
   * Reads an entire file and return the results as a string.
   *
   * @param reader the {@link InputStreamReader} used to read from the file
   * @return the contents of the file read as a string.
   * @throws IOException
   */
  public static String readText(InputStreamReader reader) throws IOException {
    try {
      StringBuilder inputBuffer = new StringBuilder(1024);
      char[] buffer = new char[1024];
      int bytesRead = 0;

      // Reads until read reports the end of the stream. Chunks are appended in order.
      while ((bytesRead = reader.read(buffer)) > 0) {
        inputBuffer.append(buffer, 0, bytesRead);
      }
      return inputBuffer.toString();
    } finally {
      // The reader is always closed here, so callers must not use it afterwards.
      Closeables.closeQuietly(reader);
    }
  }

  /**
   * Reads an entire file and return the results as a string.
   *
   * @param inputStream the {@link InputStream} used to read from the file
   * @return the contents of the file read as a string.
   * @throws IOException
   */
  public static String readText(InputStream inputStream) throws IOException {
    try {
      ByteArrayOutputStream inputBuffer = new ByteArrayOutputStream(1024);
      byte[] buffer = new byte[1024];
      int bytesRead = 0;

      // Raw bytes are gathered first and decoded only at the end.
      while ((bytesRead = inputStream.read(buffer)) > 0) {
        inputBuffer.write(buffer, 0, bytesRead);
      }
      // decode once so multi-byte characters split across reads stay intact
      return new String(inputBuffer.toByteArray(), Charset.forName("UTF-8"));
    } finally {
      // The stream is always closed here, even when reading fails.
      Closeables.closeQuietly(inputStream);
    }
  }

  /**
   * Closes a closeable, ignoring any failure
   */
  public static void closeQuietly(Closeable closeable) {
    // A null argument is ignored. Only IOException is swallowed.
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException e) {
        // ignored
      }
    }
  }

  /**
   * Delete a file/directory
   *
   * @param path path of the file/directory to delete
   */
  public static void deleteQuietly(String path) {
    // Commons IO deletes directories recursively and does not throw on failure.
    FileUtils.deleteQuietly(new File(path));
  }
}
