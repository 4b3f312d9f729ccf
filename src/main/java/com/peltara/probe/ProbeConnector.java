/*
 * Base type for probes: subclasses implement probe, which returns a ConnectionResult for a timeout
 * in milliseconds, and use closeConnection to release their connection afterwards. As a
 * PipelineStep it passes itself to the visitor's visitProbeResult.
 */
package com.peltara.probe;

import com.peltara.networksecurity.internal.DetectionVisitor;
import com.peltara.networksecurity.internal.PipelineStep;
import com.peltara.targeting.mode.MitmConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public abstract class ProbeConnector implements PipelineStep {

    private static final Logger logger = LoggerFactory.getLogger(ProbeConnector.class);

    public abstract ConnectionResult probe(int timeoutMs);

    /**
     * Null means no connection was opened. The input stream is closed only when a status was read;
     * a failure to get it is logged, and disconnect still runs.
     */
    void closeConnection(HttpURLConnection conn, boolean isConnected){
        if(conn == null)
            return;
        logger.debug("Close connection "+conn+" isConnected ? "+isConnected);
        if(isConnected){
            try {
                InputStream inputStream = conn.getInputStream();
                if(inputStream != null){
                    inputStream.close();
                }
            } catch (IOException e){
                logger.warn("Failed to close connection", e);
            }
        }
        conn.disconnect();
    }

    @Override
    public boolean process(DetectionVisitor visitor, MitmConfig mitmConfig){
        return visitor.visitProbeResult(this);
    }
}
