package com.peltara.safebrowsing.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.peltara.dns.pcp.transport.PcpTransport;
import com.peltara.safebrowsing.ResolutionException;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class StatsStoreTest {

    /** Answers every query with one TXT record, or fails when told to; counts connects. */
    static class FakeTransport implements PcpTransport {
        String txt = "9,14";
        boolean failSend;
        int connects;
        int disconnects;

        @Override
        public void connect() {
            connects++;
        }

        @Override
        public byte[] send(byte[] payload) throws IOException {
            if (failSend) {
                throw new IOException("connection reset");
            }
            return txtResponse(txt);
        }

        @Override
        public void disconnect() {
            disconnects++;
        }

        @Override
        public String getPath() {
            return "";
        }

        @Override
        public String getHost() {
            return "pcp.test";
        }
    }

    /** One question for bad.example and one TXT answer pointing back at it. */
    static byte[] txtResponse(String txt) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {0, 1, (byte) 0x81, (byte) 0x80, 0, 1, 0, 1, 0, 0, 0, 0}, 0, 12);
        for (String label : new String[] {"bad", "example"}) {
            out.write(label.length());
            out.write(label.getBytes(StandardCharsets.US_ASCII), 0, label.length());
        }
        out.write(0);
        out.write(new byte[] {0, 1, 0, 1}, 0, 4);
        byte[] text = txt.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[] {(byte) 0xC0, 12, 0, 16, 0, 1, 0, 0, 0, 60, 0, (byte) (text.length + 1)}, 0, 12);
        out.write(text.length);
        out.write(text, 0, text.length);
        return out.toByteArray();
    }

    @Test
    public void verdictIdsOfTheTxtRecordAreReturnedAndTheConnectionIsReused() throws Exception {
        FakeTransport transport = new FakeTransport();
        StatsStore store = new StatsStore(transport);

        assertEquals(Arrays.asList(9L, 14L), store.resolve("http://bad.example/login").getVerdictIds());
        store.resolve("https://bad.example");

        assertEquals(1, transport.connects);
    }

    @Test
    public void failedSendDropsTheConnectionAndNextLookupConnectsAgain() throws Exception {
        FakeTransport transport = new FakeTransport();
        StatsStore store = new StatsStore(transport);
        transport.failSend = true;
        try {
            store.resolve("http://bad.example/");
            fail("expected ResolutionException");
        } catch (ResolutionException expected) {
            assertEquals(1, transport.disconnects);
        }
        transport.failSend = false;
        assertTrue(store.resolve("http://bad.example/").isListed());
        assertEquals(2, transport.connects);
    }

    @Test(expected = ResolutionException.class)
    public void urlWithoutHostIsRejected() throws Exception {
        new StatsStore(new FakeTransport()).resolve("not a url");
    }
}
