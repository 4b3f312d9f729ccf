/*
 * Static factory that gives callers a commons-compress ArchiveInputStream backed by ZipArchive,
 * built from the stream alone or from the stream plus a caller-supplied length.
 */
package com.peltara.scan.filter;

import com.peltara.zip.ZipArchive;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.compress.archivers.ArchiveInputStream;

public class ArchiveStreamFactory {
	public static ArchiveInputStream createArchiveStream(java.io.InputStream stream) throws IOException {
		return new ZipArchive(stream);
	}
	
	public static ArchiveInputStream createArchiveStreamWithSize(java.io.InputStream stream, long size) throws IOException {
		return new ZipArchive(stream, size);
	}	
}
