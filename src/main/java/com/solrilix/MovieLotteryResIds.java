/*
 * Holds integer constants that name resource entries by ID, with no methods and no state; callers
 * pass these values wherever an integer resource ID is expected. The values are consecutive,
 * rising by one per constant in the lexical order of the constant names, so bar10 sits between
 * bar1 and bar2 and jd50 is followed by loadmovie. Every field is static final with a constant
 * initializer, so the compiler copies each value into the classes that use it, and changing a
 * number here reaches those classes only when they are recompiled.
 */
package com.solrilix;

/**
 * Final with only static fields, so it works as a namespace and cannot be subclassed; the implicit
 * public constructor still allows instances, but they carry no state.
 */
public final class MovieLotteryResIds {
    /**
     * The ten bar IDs are in lexical rather than numeric-suffix order: bar10 takes 2131034113,
     * right after bar1, and bar9 ends the group at 2131034121.
     */
    public static final int bar1 = 2131034112;
    public static final int bar10 = 2131034113;
    public static final int bar2 = 2131034114;
    public static final int bar3 = 2131034115;
    public static final int bar4 = 2131034116;
    public static final int bar5 = 2131034117;
    public static final int bar6 = 2131034118;
    public static final int bar7 = 2131034119;
    public static final int bar8 = 2131034120;
    public static final int bar9 = 2131034121;
    /**
     * highmovie lies between the bar and jd groups, one past bar9.
     */
    public static final int highmovie = 2131034122;
    /**
     * jd01 through jd50 use zero-padded suffixes, so their lexical and numeric orders agree and
     * the fifty IDs run without gaps; the ID for index n equals jd01 + (n - 1), for example n = 50
     * gives 2131034172, the value of jd50.
     */
    public static final int jd01 = 2131034123;
    public static final int jd02 = 2131034124;
    public static final int jd03 = 2131034125;
    public static final int jd04 = 2131034126;
    public static final int jd05 = 2131034127;
    public static final int jd06 = 2131034128;
    public static final int jd07 = 2131034129;
    public static final int jd08 = 2131034130;
    public static final int jd09 = 2131034131;
    public static final int jd10 = 2131034132;
    public static final int jd11 = 2131034133;
    public static final int jd12 = 2131034134;
    public static final int jd13 = 2131034135;
    public static final int jd14 = 2131034136;
    public static final int jd15 = 2131034137;
    public static final int jd16 = 2131034138;
    public static final int jd17 = 2131034139;
    public static final int jd18 = 2131034140;
    public static final int jd19 = 2131034141;
    public static final int jd20 = 2131034142;
    public static final int jd21 = 2131034143;
    public static final int jd22 = 2131034144;
    public static final int jd23 = 2131034145;
    public static final int jd24 = 2131034146;
    public static final int jd25 = 2131034147;
    public static final int jd26 = 2131034148;
    public static final int jd27 = 2131034149;
    public static final int jd28 = 2131034150;
    public static final int jd29 = 2131034151;
    public static final int jd30 = 2131034152;
    public static final int jd31 = 2131034153;
    public static final int jd32 = 2131034154;
    public static final int jd33 = 2131034155;
    public static final int jd34 = 2131034156;
    public static final int jd35 = 2131034157;
    public static final int jd36 = 2131034158;
    public static final int jd37 = 2131034159;
    public static final int jd38 = 2131034160;
    public static final int jd39 = 2131034161;
    public static final int jd40 = 2131034162;
    public static final int jd41 = 2131034163;
    public static final int jd42 = 2131034164;
    public static final int jd43 = 2131034165;
    public static final int jd44 = 2131034166;
    public static final int jd45 = 2131034167;
    public static final int jd46 = 2131034168;
    public static final int jd47 = 2131034169;
    public static final int jd48 = 2131034170;
    public static final int jd49 = 2131034171;
    public static final int jd50 = 2131034172;
    /**
     * The three unnumbered entries take 2131034173 to 2131034175, so lx01 starts at 2131034176
     * rather than directly after jd50.
     */
    public static final int loadmovie = 2131034173;
    public static final int lottery_running = 2131034174;
    public static final int lottery_success = 2131034175;
    /**
     * lx01 through lx50 form a second unbroken zero-padded run of fifty; lx01 + (n - 1) gives
     * lxNN, for example n = 25 gives 2131034200, the value of lx25.
     */
    public static final int lx01 = 2131034176;
    public static final int lx02 = 2131034177;
    public static final int lx03 = 2131034178;
    public static final int lx04 = 2131034179;
    public static final int lx05 = 2131034180;
    public static final int lx06 = 2131034181;
    public static final int lx07 = 2131034182;
    public static final int lx08 = 2131034183;
    public static final int lx09 = 2131034184;
    public static final int lx10 = 2131034185;
    public static final int lx11 = 2131034186;
    public static final int lx12 = 2131034187;
    public static final int lx13 = 2131034188;
    public static final int lx14 = 2131034189;
    public static final int lx15 = 2131034190;
    public static final int lx16 = 2131034191;
    public static final int lx17 = 2131034192;
    public static final int lx18 = 2131034193;
    public static final int lx19 = 2131034194;
    public static final int lx20 = 2131034195;
    public static final int lx21 = 2131034196;
    public static final int lx22 = 2131034197;
    public static final int lx23 = 2131034198;
    public static final int lx24 = 2131034199;
    public static final int lx25 = 2131034200;
    public static final int lx26 = 2131034201;
    public static final int lx27 = 2131034202;
    public static final int lx28 = 2131034203;
    public static final int lx29 = 2131034204;
    public static final int lx30 = 2131034205;
    public static final int lx31 = 2131034206;
    public static final int lx32 = 2131034207;
    public static final int lx33 = 2131034208;
    public static final int lx34 = 2131034209;
    public static final int lx35 = 2131034210;
    public static final int lx36 = 2131034211;
    public static final int lx37 = 2131034212;
    public static final int lx38 = 2131034213;
    public static final int lx39 = 2131034214;
    public static final int lx40 = 2131034215;
    public static final int lx41 = 2131034216;
    public static final int lx42 = 2131034217;
    public static final int lx43 = 2131034218;
    public static final int lx44 = 2131034219;
    public static final int lx45 = 2131034220;
    public static final int lx46 = 2131034221;
    public static final int lx47 = 2131034222;
    public static final int lx48 = 2131034223;
    public static final int lx49 = 2131034224;
    /**
     * lx50, at 2131034225, is the largest value in the class.
     */
    public static final int lx50 = 2131034225;
}
