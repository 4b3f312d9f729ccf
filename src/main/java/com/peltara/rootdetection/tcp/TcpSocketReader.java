package com.peltara.rootdetection.tcp;

import com.peltara.androidcommons.util.Charsets;
import com.peltara.androidcommons.util.Closeables;
import com.peltara.bluffdale.messages.security.InetSocket;
import com.peltara.bluffdale.messages.security.InetSocket.Type;
import com.peltara.os.io.FileOpener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import okio.ByteString;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the tcp sockets listed in /proc/net/tcp and /proc/net/tcp6.
 */
class TcpSocketReader {

    private final static Logger LOG = LoggerFactory.getLogger(TcpSocketReader.class);
    
    private final FileOpener fileOpener;

    private static final char[] TCP_PROC_PATH = new char[]{'/','p','r','o','c','/','n','e','t','/','t','c','p'};
    private static final char[] TCP6_PROC_PATH = new char[]{'/','p','r','o','c','/','n','e','t','/','t','c','p','6'};
    
    private static final Set<String> ADDRESS_HEADERS = 
            new HashSet<String>(Arrays.asList("local_address","remote_address","rem_address"));

    /**
     * Initializes a new TcpSocketReader
     * 
     * @param opener
     *            The FileOpener to be used by this reader
     */
    public TcpSocketReader(FileOpener opener) {
        this.fileOpener = opener;
    }

    /**
     * Reads all tcp sockets and loads and returns them into a list
     * 
     * @return A list of all tcp sockets on the system,
     * 							ipv4 and ipv6
     */
    List<InetSocket> readSockets() {
    	// Locks on the class, so readers in different instances never read the proc files at the
    	// same time.
    	synchronized (TcpSocketReader.class) {
    		List<InetSocket> socketList = new ArrayList<InetSocket>();

    		socketList.addAll(readSocketsFromFile(new String(TCP_PROC_PATH), Type.AF_INET4));
    		socketList.addAll(readSocketsFromFile(new String(TCP6_PROC_PATH), Type.AF_INET6));

    		LOG.debug("[root-detection] TcpSocket detection collection completed");
    		return socketList;
    	}
    }

    /**
     * Parses the given line into an {@link InetSocket} object
     * 
     * In the /p/n/tcp & /p/n/tcp6 file, each line looks like the following
     * 
     * sl local_address                                             remote_address                         st tx_queue rx_queue tr tm->when retrnsmt   uid  timeout inode
     * 0: 2800000A:C56E CAA5000A:0E55 01 00000000:00000000 00:00000000 00000000 u0_a59     0      82909 1 d602a640 371 25 22 10 30
     * 
     * @param currentLine
     *        the line in its string format
     * @param type
     * 		  the socket type
     * @return the socket
     */
    InetSocket parseLine(String currentLine, Type type) {
        // Runs of whitespace are collapsed first; the columns are padded unevenly, and a plain
        // split would produce empty tokens.
        final String[] split = currentLine.trim()
                .replaceAll("(\\s)+", " ")
                .split(" ");
        final int splitLength = split.length;
        // The sample data line gives 17 tokens and the header line gives 12, so both fall inside
        // this range; any other count returns null.
        if (splitLength < 12 || splitLength > 17) {
            LOG.error("[root-detection] unexpected /proc/net/tcp[{}] format: {}", type, Arrays.toString(split));
            return null;
        }
        // The header has the same token count as a short data line, so it can only be recognized
        // by its column names.
        if (ADDRESS_HEADERS.contains(split[1]) || ADDRESS_HEADERS.contains(split[2])) {
        	LOG.debug("[root-detection] ignoring file headers: {}", currentLine);
            return null;
        }
        
        final String[] local = split[1].split(":");
        final String[] remote = split[2].split(":");
        
        // Each address token must be an address and a port separated by exactly one colon.
        if (local.length != 2 || remote.length != 2) {
            LOG.error("[root-detection] unexpected /proc/net/tcp[{}] format for local ({}) & remote ({}) ip address and port", 
                    type, split[1], split[2]);
            return null;
        }
        
        try {
            // Ports are hex: in the sample, C56E gives 50542 and 0E55 gives 3669. Token 7 is the
            // uid column, "u0_a59" in the sample.
            return new InetSocket.Builder()
                    .local(reverseBytes(ByteString.decodeHex(local[0])))
                    .local_port(Integer.parseInt(local[1], 16))
                    .remote(reverseBytes(ByteString.decodeHex(remote[0])))
                    .remote_port(Integer.parseInt(remote[1], 16))
                    .uid(split[7])
                    .type(type)
                    .build();
        } catch (NumberFormatException ex) {
        	// Only a bad port is caught here; the line is dropped and null is returned.
        	LOG.error("[root-detection] failed to parse local port ({" + split[1] + "}) & remote port ({" + split[2] + "})", ex);
		}
        return null;
    }
    
    /**
     * Reads the contents of the given file and tries to generate a
     * list of tcp Sockets
     * @param procFileName the proc file path
     * @param type the IP type
     * @return the list of sockets
     */
    List<InetSocket> readSocketsFromFile(String procFileName, Type type) {
    	List<InetSocket> socketList = new ArrayList<InetSocket>();
        File procFile = new File(procFileName);
        
        // A missing or unreadable file gives an empty list, not an error.
        if (procFile.exists() && procFile.canRead()) {
        	BufferedReader bufferedReader = null;
        	try {
        		bufferedReader = new BufferedReader(new InputStreamReader(fileOpener.open(procFile), Charsets.UTF8));
        		String currentLine = null;
        		while ((currentLine = bufferedReader.readLine()) != null) {
        			final InetSocket socket = parseLine(currentLine, type);
        			if (socket != null) {
        				socketList.add(socket);
        			}
        		}
        	} catch (Exception ex) {
        		// A failure partway through keeps the sockets parsed before it.
        		LOG.warn("[root-detection] exception while parsing file: " + procFileName, ex);
        	} finally {
        		// Runs on every path, so the file is not left open after a failure.
        		Closeables.closeQuietly(bufferedReader);
        	}
        }

        LOG.debug("[root-detection] found '{}' sockets from {}", socketList.size(), procFileName);
        return socketList;
    }

    /**
     * Swaps socket bytes - from:
     * 
     * 0404A8C0 --> C0A80404
     * 
     * to convert to %d, %d, %d, %d:
     * 
     * 192.168.4.4
     * 
     * @param address the address bytes
     */
    private ByteString reverseBytes(ByteString address) {
    	final byte[] data = address.toByteArray();
    	final int size = address.size();
    	// Swaps bytes within each 32-bit word from both ends toward the middle; a shorter final
    	// word of odd size keeps its middle byte in place.
    	for (int w = 0; w < size; w += 4) {
    		final int end = Math.min(w + 4, size) - 1;
    		for (int i = 0; i < ((end - w + 1) / 2); i++) {
    			final byte tmp = data[w + i];
    			data[w + i] = data[end - i];
    			data[end - i] = tmp;
    		}
    	}
    	return ByteString.of(data);
    }
}
