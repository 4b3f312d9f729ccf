package com.peltara.dns.pcp.wire;

import com.peltara.safebrowsing.ResolutionException;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Returns the text of the first TXT answer in a raw DNS response. Throws ResolutionException when
 * there is none or its text is empty.
 */
public class DnsTxtResponseParser {

    /**
     * QDCOUNT sits at offset 4 and ANCOUNT at offset 6. Each read moves the position, so callers
     * reposition afterwards.
     */
    private short readQuestionCount(ByteBuffer answer) throws BufferUnderflowException {
        ((Buffer) answer).position(4);
        return answer.getShort();
    }

    private short readAnswerCount(ByteBuffer answer) {
        ((Buffer) answer).position(6);
        return answer.getShort();
    }

    private String readTxtRecord(ByteBuffer response) throws ResolutionException {
        String result = null;

        short answerCount = readAnswerCount(response);
        // Leaves the position at the start of the answer section.
        skipQuestions(response);

        for (int i =0; i < answerCount; ++i) {
            skipName(response);
            short type = response.getShort();
            short dnsClass = response.getShort();
            int ttl = response.getInt();
            short len = response.getShort();
            // Non-TXT answers are skipped by RDLENGTH. The first TXT answer ends the loop.
            if (type != 16) {
                ((Buffer) response).position(response.position() + len);
            }
            else {
                byte[] text = new byte[len];
                int numBytesInThisPass = 0;
                int totalBytes = 0;
                int totalLen = 0;
                // The format of a single TXT record is 1 byte giving the length of the string and then the bytes.
                while (totalBytes < len) {
                    // The mask reads the length as unsigned, 0-255.
                    int strLen = response.get() & 0x00FF;
                    response.get(text, totalLen, strLen);
                    totalLen += strLen;
                    totalBytes += strLen + 1;
                    ++numBytesInThisPass;
                }
                byte[] trimmed = Arrays.copyOf(text, len - numBytesInThisPass);
                result = new String(trimmed);
                break;
            }
        }

        if (result == null || result.isEmpty()) {
            throw new ResolutionException("The TXT record was empty!");
        }
        return result;
    }

    private void skipName(ByteBuffer response)  {
        while (true) {
            byte b = response.get();
            // The top two bits mark a compression pointer. One more byte follows and the name ends
            // there.
            if ((b & 0xC0) == 0xC0) {
                response.get();
                break;
            }
            if (b == 0) {
                break;
            }
            for (int i = 0; i < b; ++i) {
                response.get();
            }
        }
    }

    private void skipQuestions(ByteBuffer response) {
        // Skip past the questions and get to the actual answer section.
        short questionCount = readQuestionCount(response);
        // The question section starts 12 bytes into the message
        ((Buffer) response).position(12);

        // For each of the questions, we need to skip past
        for (int i = 0; i < questionCount; ++i) {
            // Skip past the name
            skipName(response);

            // Skipping past the QTYPE & QCLASS
            response.getShort();
            response.getShort();
        }
    }

    private void requireAnswers(ByteBuffer response) throws ResolutionException {
    // If the answer section count is 0, then that means the DNS server did not answer this question
        short answerCount = readAnswerCount(response);
        if (answerCount == 0) {
            throw new ResolutionException("Answer Section Count cannot be 0");
        }
   }

    /**
     * A truncated response propagates as BufferUnderflowException, not ResolutionException.
     */
    public String parseTxtRecord(byte[] rawResponse) throws ResolutionException {
        // The way we check the answer, is to:
        // See if the answer section count is > 0
        // Skip the questions and the answer fields to get to the RDLENGTH, and use that as how much to parse for the rdata
        ByteBuffer response = ByteBuffer.wrap(rawResponse);
        requireAnswers(response);
        return readTxtRecord(response);
    }
}
