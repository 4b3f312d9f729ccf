/*
 * Holds an immutable issuer and subject pair, both non-empty strings. Equality is by value over
 * both fields, and the hash code is built from the same two fields, so equal commands hash alike
 * and can serve as map keys.
 */
package com.peltara.evsaza;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Command {

    final String issuer;
    final String subject;

    public Command(String issuer, String subject) {
        // isEmpty rejects null and the empty string but lets whitespace-only values through, so "
        // " is accepted as an issuer.
        if (StringUtils.isEmpty(issuer)) {
            throw new IllegalArgumentException("Issuer cannot be empty");
        }

        if (StringUtils.isEmpty(subject)) {
            throw new IllegalArgumentException("Subject cannot be empty");
        }

        this.issuer = issuer;
        this.subject= subject;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getSubject() {
        return subject;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || object.getClass() != Command.class) {
            return false;
        }
        Command other = (Command) object;

        if(!(issuer.equals(other.issuer))) {
          return false;
        }
        if(!(subject.equals(other.subject))) {
          return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(issuer);
        hcb.append(subject);
        return hcb.build();
    }
}
