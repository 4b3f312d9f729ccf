package com.peltara.fsm.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peltara.mounts.MountsScanListener;
import com.peltara.mounts.ScanTargetSink;
import com.peltara.ota.RecursionMode;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileEventHandlerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Records the paths given to addTarget; every other call is ignored. */
    private static ScanTargetSink targets(final Set<String> paths) {
        return calls("addTarget", paths);
    }

    /** Records the paths given to the named method; every other call is ignored. */
    private static ScanTargetSink calls(final String name, final Set<String> paths) {
        return (ScanTargetSink) Proxy.newProxyInstance(ScanTargetSink.class.getClassLoader(),
                new Class<?>[] {ScanTargetSink.class}, (proxy, method, args) -> {
                    if (method.getName().equals(name)) {
                        paths.add((String) args[0]);
                    }
                    return null;
                });
    }

    @Test(timeout = 10_000)
    public void createdDirectoryIsCrawledOnceToTheEnd() throws Exception {
        File created = folder.newFolder("downloads");
        File nested = new File(created, "apps");
        assertTrue(nested.mkdir());
        assertTrue(new File(nested, "game.apk").createNewFile());
        assertTrue(new File(created, "notes.txt").createNewFile());

        MountsScanListener listener = (MountsScanListener) Proxy.newProxyInstance(
                MountsScanListener.class.getClassLoader(), new Class<?>[] {MountsScanListener.class},
                (proxy, method, args) -> null);
        FsmRunner runner = new FsmRunner(RuntimeEnvironment.getApplication(), listener);
        FileEventHandler handler = new FileEventHandler(runner, new FileStateRegistry());
        Set<String> found = new TreeSet<String>();
        // level 1 also crawls each file found: the walk meets its own start path again
        MonitorRule rule = new MonitorRule(folder.getRoot().getPath(), 1 | 256, targets(found),
                RecursionMode.FULL_RECURSION);

        FileEvent event = new FileEvent(1, 256 | FileEvent.IS_DIRECTORY, 0, "downloads");
        event.setPath(created.getAbsolutePath());
        handler.dispatchEvent(event, Collections.singleton(rule));

        assertTrue(runner.wasCrawled(created.getAbsolutePath()));
        assertTrue(found.contains(new File(nested, "game.apk").getAbsolutePath()));
        assertTrue(found.contains(new File(created, "notes.txt").getAbsolutePath()));
        assertEquals(2, found.size());
    }

    @Test(timeout = 10_000)
    public void aDoneFileIsReportedOnlyToTheRulesThatAskForIt() throws Exception {
        File file = folder.newFile("game.apk");
        MountsScanListener listener = (MountsScanListener) Proxy.newProxyInstance(
                MountsScanListener.class.getClassLoader(), new Class<?>[] {MountsScanListener.class},
                (proxy, method, args) -> null);
        FileEventHandler handler = new FileEventHandler(
                new FsmRunner(RuntimeEnvironment.getApplication(), listener), new FileStateRegistry());
        Set<String> asked = new TreeSet<String>();
        Set<String> notAsked = new TreeSet<String>();
        Set<MonitorRule> rules = new LinkedHashSet<MonitorRule>();
        rules.add(new MonitorRule(folder.getRoot().getPath(), 32, calls("markDone", asked),
                RecursionMode.NO_RECURSION));
        rules.add(new MonitorRule(folder.getRoot().getPath(), 1, calls("markDone", notAsked),
                RecursionMode.NO_RECURSION));

        FileEvent event = new FileEvent(1, 32, 0, "game.apk");
        event.setPath(file.getAbsolutePath());
        handler.dispatchEvent(event, rules);

        assertEquals(Collections.singleton(file.getAbsolutePath()), asked);
        assertTrue(notAsked.isEmpty());
    }
}
