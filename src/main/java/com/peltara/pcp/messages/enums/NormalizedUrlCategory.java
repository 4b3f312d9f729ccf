/*
 * Lists the URL content categories with fixed integer codes for messages encoded with the Wire
 * protobuf library, which gets each constant's code from getValue through the ProtoEnum interface.
 * Each constant passes its code to the constructor, which stores it in a final field. The codes
 * run from 0 to 88 without gaps, in the same order as the declarations.
 */
package com.peltara.pcp.messages.enums;

import com.squareup.wire.ProtoEnum;

public enum NormalizedUrlCategory implements ProtoEnum {
    /**
     * Code 0 goes to RESERVED rather than to a real category, so a zero code never names a content
     * category here.
     */
    RESERVED(0),
    PORNOGRAPHY(1),
    SEX_EROTICA(2),
    VIOLENCE(3),
    CRIMINAL_SKILLS(4),
    HACKING(5),
    HATE_SPEECH(6),
    ILLEGAL_DRUGS(7),
    CRIMINAL_ACTIVITIES(8),
    AD_FRAUD(9),
    COMMAND_AND_CONTROL_CENTERS(10),
    COMPROMISED_LINKS_TO_MALWARE(11),
    MALWARE_CALL_HOME(12),
    MALWARE_DISTRIBUTION_POINT(13),
    PHISHING_FRAUD(14),
    SPAM_URLS(15),
    SPYWARE_QUESTIONABLE_SOFTWARE(16),
    ONLINE_ADS(17),
    BOTNET(18),
    NUDITY(19),
    /**
     * OK is an ordinary code, 20, in the middle of the list, so code values cannot be used to tell
     * allowed categories from blocked ones.
     */
    OK(20),
    GAMBLING(21),
    SEXUALLY_SUGGESTIVE(22),
    R_RATED(23),
    AGGRESSIVE(24),
    CHILD_ABUSE_IMAGES(25),
    PIRACY(26),
    SCHOOL_CHEATING(27),
    SELF_HARM(28),
    TORRENT_REPOSITORY(29),
    TERRORISM(30),
    REAL_ESTATE(31),
    INFORMATION_AND_NETWORK_SECURITY(32),
    FINANCE_BANKING_AND_INSURANCE(33),
    BUSINESS_AND_ECONOMY(34),
    TECHNOLOGY_AND_COMPUTING(35),
    AUCTIONS(36),
    SHOPPING(37),
    CULT_AND_OCCULT(38),
    TRAVEL(39),
    HOME_AND_GARDEN(40),
    MILITARY(41),
    SOCIAL_NETWORKING(42),
    NO_CONTENT(43),
    PERSONAL_INVESTING(44),
    ONLINE_EDUCATION(45),
    DATING(46),
    SEX_EDUCATION(47),
    RELIGION_AND_SPIRITUALITY(48),
    ARTS_AND_ENTERTAINMENT(49),
    PERSONAL_SITES_AND_BLOGS(50),
    LAW(51),
    STREAMING_MEDIA(52),
    JOB_SEARCH(53),
    TRANSLATION(54),
    REFERENCE_AND_RESEARCH(55),
    SHAREWARE_AND_FREEWARE(56),
    PEER_TO_PEER(57),
    MARIJUANA(58),
    GAMES(59),
    POLITICS(60),
    WEAPONS(61),
    PAY_TO_SURF(62),
    SPORTS(63),
    SOCIETY(64),
    EDUCATION(65),
    GIFTS_AND_GREETING_CARDS(66),
    QUESTIONABLE(67),
    KIDS(68),
    DATA_STORAGE_AND_WAREHOUSING(69),
    SEARCH_AND_INTERNET_PORTALS(70),
    EMAIL(71),
    PROXY_AVOIDANCE_AND_ANONYMIZERS(72),
    MUSIC_AND_AUDIO(73),
    GOVERNMENT_BUSINESS(74),
    NEWS_AND_MEDIA(75),
    CONTENT_DELIVERY_NETWORKS(76),
    INTERNET_COMMUNICATIONS(77),
    ABORTION(78),
    HEALTH_AND_FITNESS(79),
    DYNAMICALLY_GENERATED_CONTENT(80),
    PARKED_DOMAINS(81),
    ALCOHOL_AND_TOBACCO(82),
    MEDIA_SEARCH_AND_SHARING(83),
    STYLE_AND_FASHION(84),
    HOBBIES_AND_INTERESTS(85),
    AUTOMOTIVE(86),
    WEB_HOSTING(87),
    /**
     * UNCATEGORIZED holds the highest code, 88, so a new category needs a code that is not yet in
     * use.
     */
    UNCATEGORIZED(88);

    /**
     * Set once per constant from its declaration, so the encoded number depends on this field and
     * not on where the constant is declared.
     */
    private final int value;
    private NormalizedUrlCategory(int value) {
        this.value = value;
    }

    /**
     * Returns the explicit code rather than ordinal(). The two match today only because the codes
     * run 0..88 in declaration order.
     */
    @Override
    public int getValue() { return value; }
}
