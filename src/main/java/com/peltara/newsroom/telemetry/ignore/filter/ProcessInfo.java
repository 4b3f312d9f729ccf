package com.peltara.newsroom.telemetry.ignore.filter;

import com.peltara.newsroom.support.LinkStatReader;
import com.peltara.os.ErrnoException;
import com.peltara.os.io.FileOpener;
import com.peltara.os.struct.Stat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

/**
 * A class which encapsulates process information.
 *
 */
public class ProcessInfo {

    /**
     * Each pattern must match a whole column of a maps line, e.g. "00400000-0040b000 r-xp 00000000
     * 08:01 1234 /bin/cat": a hex start-end range, four permission characters, a hex offset, a
     * major:minor device and a decimal inode.
     */
    private static final Pattern ADDRESS_PATTERN = Pattern.compile("[0-9a-fA-F]+\\-[0-9a-fA-F]+");
    private static final Pattern PERMS_PATTERN   = Pattern.compile("[rwxsp-][rwxsp-][rwxsp-][rwxsp-]");
    private static final Pattern OFFSET_PATTERN  = Pattern.compile("[0-9a-fA-F]+");
    private static final Pattern DEVICE_PATTERN  = Pattern.compile("[0-9a-zA-Z]+\\:[0-9a-zA-Z]+");
    private static final Pattern INODE_PATTERN   = Pattern.compile("[0-9]+");
    
    /**
     * The stat entry.
     */
    private ProcStat stat;
    
    /**
     * The command line tokens.
     */
    private ArrayList<String> cmdline;
    
    /**
     * The maps entries.
     */
    private ArrayList<MapEntry> maps;
    
    /**
     * The uid of the process.
     */
    private int uid;
    
    /**
     * The gid of the process.
     */
    private int gid;
    
    /**
     * Instantiate a ProcessInfo object.
     * @param procDir The proc entry directory containing process information.
     * @param includeMaps Flag indicating that maps information should be included.
     * @param linkStatReader A reader for stat information.
     * @param fileOpener A file opener.
     * @throws ProcessException Error reading from the proc file system.
     */
    public ProcessInfo(final File procDir, final boolean includeMaps, LinkStatReader linkStatReader, FileOpener fileOpener)
            throws ProcessException {
        
        // Owner uid and gid come from lstat on the proc directory itself, not from the status
        // file; an errno failure aborts construction as a ProcessException.
        try {
            Stat procDirStat = linkStatReader.lstat(procDir.getAbsolutePath());
            this.uid = procDirStat.getUid();
            this.gid = procDirStat.getGid();
        } catch (ErrnoException e) {
            throw new ProcessException(e);
        }
        
        // Files are read in the order cmdline, stat, then maps. Any failure throws and no
        // ProcessInfo is produced.
        this.readCmdline(new File(procDir, "cmdline"), fileOpener);
        this.readStat(new File(procDir, "stat"), fileOpener);
        
        if (includeMaps) {
            this.readMaps(new File(procDir, "maps"), fileOpener);
        }
        else {
            // With maps excluded the list is empty rather than null, so toString can always
            // iterate it.
            this.maps = new ArrayList<MapEntry>();
        }
    }
    
    /**
     * Get the maps entries.
     * @return A list of maps entries.
     */
    public List<MapEntry> getCmdline() {
        return this.maps;
    }
    
    @Override
    public String toString() {
        // Output is one line each for stat, cmdline and uid/gid, then "maps:" followed by one line
        // per entry. The entries already end in "\n".
        StringBuffer buffer = new StringBuffer();
        
        buffer.append("stat: ").append(this.stat).append("\n");
        buffer.append("cmdline: ");
        for (String token : this.cmdline) {
            buffer.append(token).append(" ");
        }
        buffer.append("\n");
        buffer.append("uid=").append(this.uid).append(" ");
        buffer.append("gid=").append(this.gid).append("\n");
        buffer.append("maps: ").append("\n");
        for (MapEntry map : this.maps) {
            buffer.append(map);
        }
        
        return buffer.toString();
    }
    
    /**
     * Read the cmdline file and tokenize into the cmdline array.
     * @param cmdlinePath Path to the cmdline file.
     * @param fileOpener A file opener.
     * @throws ProcessException Error reading from the proc file system.
     */
    protected void readCmdline(final File cmdlinePath, FileOpener fileOpener) throws ProcessException {
        
        // A new list is made on every call. A read failure therefore leaves it empty or partly
        // filled before the exception escapes.
        this.cmdline = new ArrayList<String>();
        BufferedReader reader = null;
        
        try {
            reader = new BufferedReader(new InputStreamReader(fileOpener.open(cmdlinePath)));
            // Only the first line is read. Arguments are NUL-separated, and split drops trailing
            // empty strings, so "ls\0-l\0" gives [ls, -l]. An empty file gives null here and an
            // empty list.
            String line = reader.readLine();
            if (line != null) {
                this.cmdline.addAll(Arrays.asList(line.split("\0")));
            }
        } catch (FileNotFoundException fnfe) {
            throw new ProcessException(fnfe);
        } catch (IOException ioe) {
            throw new ProcessException(ioe);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ioe) {
                    // Ignore and continue, best effort.
                }
            }
        }
    }
    
    /**
     * Read the maps entries file and tokenize into a map entry array.
     * @param mapsPath Path to the maps file.
     * @param fileOpener A file opener.
     * @throws ProcessException  Error reading from the proc file system.
     */
    protected void readMaps(final File mapsPath, FileOpener fileOpener) throws ProcessException {
        
        // One MapEntry per line; a single malformed line throws and discards the entire read.
        this.maps = new ArrayList<MapEntry>();
        BufferedReader reader = null;
        
        try {
            reader = new BufferedReader(new InputStreamReader(fileOpener.open(mapsPath)));
            String line = null;
            while ((line = reader.readLine()) != null) {
                this.maps.add(new MapEntry(line));
            }
        } catch (FileNotFoundException fnfe) {
            throw new ProcessException(fnfe);
        } catch (IOException ioe) {
            throw new ProcessException(ioe);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ioe) {
                    // Ignore and continue, best effort.
                }
            }
        }
    }
    
    /**
     * Read the stat entry.
     * @param statPath Path to the stat file.
     * @param fileOpener A file opener.
     * @throws ProcessException  Error reading from the proc file system.
     */
    protected void readStat(final File statPath, FileOpener fileOpener) throws ProcessException {
        
        BufferedReader reader = null;
        
        try {
            reader = new BufferedReader(new InputStreamReader(fileOpener.open(statPath)));
            // Only the first line of stat is parsed.
            String line = reader.readLine();
            this.stat = new ProcStat(line);
        } catch (FileNotFoundException fnfe) {
            throw new ProcessException(fnfe);
        } catch (IOException ioe) {
            throw new ProcessException(ioe);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ioe) {
                    // Ignore and continue, best effort.
                }
            }
        }
    }
    
    /**
     * Keeps only the first four fields of a stat line: pid, name, state and ppid. A parenthesised
     * name runs to the last ')' and may contain spaces. A missing field or a non-numeric pid or
     * ppid becomes a ProcessException.
     */
    static final class ProcStat {
        int pid;
        String name;
        String state;
        int ppid;
        
        ProcStat(final String statLine) throws ProcessException {
            int open = statLine.indexOf('(');
            int close = statLine.lastIndexOf(')');
            boolean named = open >= 0 && close > open;
            StringTokenizer tokenizer = new StringTokenizer(named ? statLine.substring(close + 1) : statLine);
            try {
                this.pid = Integer.parseInt(named ? statLine.substring(0, open).trim() : tokenizer.nextToken());
                this.name = named ? statLine.substring(open, close + 1) : tokenizer.nextToken();
                this.state = tokenizer.nextToken();
                this.ppid = Integer.parseInt(tokenizer.nextToken());
            } catch (NoSuchElementException nsee) {
                throw new ProcessException(nsee);
            } catch (NumberFormatException nfe) {
                throw new ProcessException(nfe);
            }
        }
        
        @Override
        public String toString() {
            // The trailing "..." marks the stat fields that are not kept.
            return new StringBuffer()
                .append(this.pid).append(" ")
                .append(this.name).append(" ")
                .append(this.state).append(" ")
                .append(this.ppid).append(" ")
                .append("...")
                .toString();
        }
    }
    
    static final class MapEntry {
        String address;
        String perms;
        String offset;
        String device;
        String inode;
        String path;
        
        MapEntry(final String line) throws ProcessException {
            
            // Use scanner to leverage match functions.
            Scanner scanner = new Scanner(line);
            try {
                // Scanner.next(Pattern) requires the entire next token to match; a mismatch or an
                // early end of line throws, and the catch below wraps it.
                this.address = scanner.next(ADDRESS_PATTERN);
                this.perms = scanner.next(PERMS_PATTERN);
                this.offset = scanner.next(OFFSET_PATTERN);
                this.device = scanner.next(DEVICE_PATTERN);
                this.inode = scanner.next(INODE_PATTERN);
                // Entries with no path column get "" rather than null.
                this.path = scanner.hasNext() ? scanner.next() : "";
            } catch (Exception e) {
                throw new ProcessException(e);
            }
        }
        
        @Override
        public String toString() {
            // Fields are tab-separated with a closing newline, so entries can be appended back to
            // back.
            return new StringBuffer()
                .append(this.address).append("\t")
                .append(this.perms).append("\t")
                .append(this.offset).append("\t")
                .append(this.device).append("\t")
                .append(this.inode).append("\t")
                .append(this.path).append("\n")
                .toString();
        }
    }
}
