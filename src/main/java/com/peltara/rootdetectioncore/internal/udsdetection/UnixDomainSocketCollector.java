/*
 * Turns the kernel's socket table into UnixDomainSocket objects, keeping only sockets whose bound
 * path yields an SELinux context from UdsSocketPeerContextWrapper. collectSockets() takes the
 * locks and calls readSocketLines(), which reads the data lines and hands them to parseSockets().
 * parseSockets() calls parseLine() for each line and drops lines with no result or no context.
 */
package com.peltara.rootdetectioncore.internal.udsdetection;

import com.peltara.androidcommons.util.Charsets;
import com.peltara.androidcommons.util.Closeables;
import com.peltara.bluffdale.messages.security.UnixDomainSocket;
import com.peltara.os.io.FileOpener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Reads the Unix domain sockets listed in /proc/net/unix together with their SELinux context.
 */
public class UnixDomainSocketCollector {

    private static final char[] PROC_NET_UNIX_PATH = {
        '/', 'p', 'r', 'o', 'c', '/', 'n', 'e', 't', '/', 'u', 'n', 'i', 'x'
    };

    private final FileOpener fileSystem;
    private final UdsSocketPeerContextWrapper peerContextWrapper;
    private Logger logger = LoggerFactory.getLogger(UnixDomainSocketCollector.class);

    /**
     * Cached enum arrays, indexed by the numeric type and state read from each line. parseLine
     * leaves type or state unset when the number is past the end of its array.
     */
    private static final UnixDomainSocket.Type SOCKET_TYPES[] = UnixDomainSocket.Type.values();
    private static final UnixDomainSocket.State SOCKET_STATES[] = UnixDomainSocket.State.values();

    UnixDomainSocketCollector() {
        this(new UdsSocketPeerContextWrapper(), new FileOpener());
    }

    UnixDomainSocketCollector(UdsSocketPeerContextWrapper peerContextWrapper,
                              FileOpener fileSystem) {
        this.peerContextWrapper = peerContextWrapper;
        this.fileSystem = fileSystem;
    }

    /**
     * Locks both this instance and the class, so only one collection runs at a time across all
     * instances.
     */
    synchronized List<UnixDomainSocket> collectSockets() {
        synchronized (UnixDomainSocketCollector.class) {
            String path = new String(PROC_NET_UNIX_PATH);
            List<UnixDomainSocket> socketDetails = readSocketLines(path);
            logger.debug("{} UnixDomainSocket collection completed", "[root-detection]");
            return socketDetails;
        }
    }

    List<UnixDomainSocket> readSocketLines(String pathOfDA) {
        File inputFile = new File(pathOfDA);
        List<String> lines = new ArrayList<>();
        // A missing or unreadable file is not an error: it is logged and yields an empty list.
        if (inputFile.exists() && inputFile.canRead()) {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader =
                        new BufferedReader(
                                new InputStreamReader(fileSystem.open(inputFile), Charsets.UTF8));

                bufferedReader.readLine(); // skip first line with column names
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // Each line is stored as a new String decoded from its UTF-8 bytes with the
                    // platform default charset.
                    String clonedLine = new String(line.getBytes(Charsets.UTF8));
                    lines.add(clonedLine);
                }
                logger.debug("{} Finished reading file, line count: {}", "[root-detection]", lines.size());
            } catch (IOException ioException) {
                logger.warn("{} exception: {} while reading file: {}",
                        "[root-detection]",
                        ioException.getMessage(),
                        pathOfDA);
            } finally {
                Closeables.closeQuietly(bufferedReader);
            }

        } else {
            logger.debug("{} Could not read file: {}", "[root-detection]", pathOfDA);
        }

        // Empty input returns the shared immutable empty list rather than a new ArrayList.
        return lines.isEmpty()
                ? Collections.<UnixDomainSocket>emptyList()
                : parseSockets(lines);

    }

    private List<UnixDomainSocket> parseSockets(List<String> socketLines) {
        List<UnixDomainSocket> socketDetails = new ArrayList<>();
        for (String line : socketLines) {
            UnixDomainSocket socketDetail = parseLine(line);
            // Sockets with no SELinux context are dropped. This includes every unnamed socket,
            // since parseLine looks up a context only for a non-empty path.
            if (socketDetail != null && socketDetail.selinux_context != null) {
                socketDetails.add(socketDetail);
            }
        }
        logger.info(
                "{} lines processed: {} socket details obtained: {}",
                "[root-detection]",
                socketLines.size(),
                socketDetails.size());
        return socketDetails;
    }

    UnixDomainSocket parseLine(String line) {
        UnixDomainSocket socketDetail = null;
        // <num>:           <ref> <protocol> <flags>  <type> <st> <inode> <1st bound path>----
        //   0                  1          2         3       4    5      6    >7<
        // eg: 00000000eb3ae207: 00000003 00000000 00000000 0001 03 29597
        // 00000000941b2603: 00000002 00000000 00000000 0001 03 14294 /dev/socket/property_service
        String[] segments = line.trim().split(":{0,1} ");

        // The split above breaks on a single space, optionally preceded by a colon. The
        // property_service example gives eight segments with the path last, and the unnamed
        // example gives seven. Fewer than seven segments yield null.
        if (segments.length < 7) {
            logger.warn(
                    "{} unexpected /proc/net/unix format: {}", "[root-detection]", Arrays.toString(segments));
            return null;
        }

        try {
            // The 64-bit socket address keeps only its low 32 bits, so 00000000941b2603 becomes
            // 0x941b2603, a negative int. A value above Long.MAX_VALUE throws
            // NumberFormatException, and the line yields null. The protocol segment 2 and the
            // inode segment 6 are not read.
            UnixDomainSocket.Builder builder =
                    new UnixDomainSocket.Builder()
                            .num(Long.valueOf(segments[0], 16).intValue())
                            .ref_count(Integer.parseInt(segments[1], 16))
                            .flags(Integer.parseInt(segments[3], 16));

            int segment4 = Integer.parseInt(segments[4], 16);
            if (segment4 < SOCKET_TYPES.length) {
                builder.type(SOCKET_TYPES[segment4]);
            }

            // Unlike the other numeric columns, the state is parsed as decimal, so 03 gives 3.
            int segment5 = Integer.parseInt(segments[5]);
            if (segment5 < SOCKET_STATES.length) {
                builder.state(SOCKET_STATES[segment5]);
            }

            // A path is set only when there are more than seven segments. Because the last segment
            // is taken, a path containing a space keeps only its final part.
            if (segments.length > 7) {
                builder.path(segments[segments.length - 1]);
            }

            if (builder.path != null && builder.path.length() > 0) {
                // The raw type number, not the enum, is passed to the context lookup. A null
                // result leaves the context unset, and parseSockets later drops the socket.
                String socketContext = peerContextWrapper.getSocketContext(builder.path, segment4);
                if (socketContext != null) {
                    logger.debug("{} selinux context is: {} for path: {} ", "[root-detection]", socketContext, builder.path);
                    builder.selinux_context(socketContext);
                }
            }

            socketDetail = builder.build();

        } catch (NumberFormatException nfe) {
            logger.info("[root-detection] failed to parse line " + line, nfe);
        } catch (Exception ex) {
            logger.debug("[root-detection] could not obtain selinux detail: " + ex.getMessage());
        }

        return socketDetail;
    }
}
