/*
 * Supplies two fixed help strings: a help page address and a help identifier.
 */
package com.peltara.snap.wiring.help;

public class HelpLinks {
    String getHelpUrl() {
        return "https://www.carrier.example/esupport/article.html#!/wireless/KM1262905";
    }

    String getHelpId() {
        return "attsb_help";
    }
}
