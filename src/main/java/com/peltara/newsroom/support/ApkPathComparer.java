/*
 * Turns a list of APK entries into an array of their paths, and compares two path arrays as
 * unordered collections. Paths whose files both exist count as equal when their file digests
 * match; otherwise the path strings must be identical.
 */
package com.peltara.newsroom.support;

import com.peltara.clock.util.DigestUtil;
import com.peltara.newsroom.fingerprint.ApkEntry;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ApkPathComparer {

    /**
     * Keeps the list order. A null list yields null rather than an empty array, and sameContents
     * treats null as different from any non-null array.
     */
    public String[] toPathArray(List<ApkEntry> apks) {

        if (apks == null) {
            return null;
        } else {
            String[] paths = new String[apks.size()];

            for (int idx = 0; idx < apks.size(); idx++) {
                paths[idx] = apks.get(idx).getPath();
            }

            return paths;
        }
    }

    public boolean sameContents(String[] left, String[] right) throws IOException, NoSuchAlgorithmException {
        if (left == right) {
            return true;
        }

        if ((left == null || right == null) || (left.length != right.length)) {
            // if only one is null, return false (as they have different content sizes)
            // if they are both not null, they need to be the same size
            return false;
        }

        // Arrays.asList is backed by the caller's array, so the sorts below also reorder left and
        // right in place.
        List<String> a = Arrays.asList(left);
        List<String> b = Arrays.asList(right);

        Collections.sort(a);
        Collections.sort(b);

        // Sorting lines up elements by position, e.g. {"/b","/a"} and {"/a","/b"} both become [/a,
        // /b] and then match index by index.
        for (int i = 0; i < a.size(); ++i) {
            String path1 = a.get(i);
            String path2 = b.get(i);

            File file1 = new File(path1);
            File file2 = new File(path2);

            boolean bothExist = file1.exists() && file2.exists();

            // If both files exist, two different paths still match when their digests are equal.
            // If either file is missing, only identical strings match. Digest failures propagate
            // as the declared exceptions.
            if (bothExist
                    ? !Arrays.equals(DigestUtil.digestFile(path1), DigestUtil.digestFile(path2))
                    : !path1.equals(path2)) {
                return false;
            }
        }

        return true;
    }
}
