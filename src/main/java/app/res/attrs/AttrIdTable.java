/*
 * Declares attribute index constants and attribute id arrays as public static members with no
 * methods or instance state, so every use of them happens in code that reads these fields. The 272
 * int constants are hex literals from 0x00 to 0x40, and many names share the same value. The 130
 * arrays each list their ids in ascending order. Every value lies either between 16842752 and
 * 16844165 or between 2130968578 and 2130969893. An index constant only selects a value when
 * paired with an array long enough to hold that position, and nothing here ties a constant to an
 * array, so both sides must be kept in step by hand.
 */
package app.res.attrs;

/**
 * Attribute index constants and the attribute id arrays they index into.
 */
public final class AttrIdTable {

    /**
     * 0x1b is 27, so as a position it needs an array of at least 28 entries; ATTR_IDS_1, with 29,
     * is one that fits. Like every int constant here, this is a compile-time constant: javac
     * copies its value into each class that reads it, so a changed value only reaches those
     * classes once they are recompiled. Reading such a constant also does not start initialization
     * of this class.
     */
    public static final int ATTR_ID_1 = 0x1b;
    /**
     * 0xe is 14. ATTR_ID_7 holds the same value, so code that compares the constants cannot tell
     * the two names apart, and each still has to be checked against the array it is used with.
     */
    public static final int ATTR_ID_2 = 0xe;
    public static final int ATTR_ID_3 = 0x21;
    /**
     * 0x36 is 54, the position of a 55th entry. Only ATTR_IDS_18 (127 entries), ATTR_IDS_35 (123),
     * ATTR_IDS_36 (114), ATTR_IDS_38 (121), ATTR_IDS_60 (75) and ATTR_IDS_120 (65) are that long.
     * Reading any other array at this position throws ArrayIndexOutOfBoundsException.
     */
    public static final int ATTR_ID_4 = 0x36;
    public static final int ATTR_ID_5 = 0x16;
    public static final int ATTR_ID_6 = 0x2d;
    public static final int ATTR_ID_7 = 0xe;
    /**
     * 0x02 is the third position, so it cannot be read from one- or two-entry arrays such as
     * ATTR_IDS_6 or ATTR_IDS_9.
     */
    public static final int ATTR_ID_8 = 0x02;
    public static final int ATTR_ID_9 = 0x18;
    public static final int ATTR_ID_10 = 0x17;
    public static final int ATTR_ID_11 = 0x05;
    public static final int ATTR_ID_12 = 0x19;
    public static final int ATTR_ID_13 = 0x09;
    public static final int ATTR_ID_14 = 0x0f;
    /**
     * 0x00 selects the first entry. It is valid in every non-empty array here, including the
     * single-entry ones such as ATTR_IDS_2, but ATTR_IDS_4 is empty, so even this value is out of
     * range there.
     */
    public static final int ATTR_ID_15 = 0x00;
    public static final int ATTR_ID_16 = 0x1a;
    public static final int ATTR_ID_17 = 0x00;
    public static final int ATTR_ID_18 = 0x07;
    public static final int ATTR_ID_19 = 0x0c;
    public static final int ATTR_ID_20 = 0x09;
    public static final int ATTR_ID_21 = 0x05;
    public static final int ATTR_ID_22 = 0x07;
    /**
     * 0x1f is 31, which needs 32 entries. Only ATTR_IDS_18, 26, 35, 36, 38, 60 and 120 are that
     * long, so arrays such as ATTR_IDS_1 (29) and ATTR_IDS_122 (30) fall short by a few entries.
     */
    public static final int ATTR_ID_23 = 0x1f;
    public static final int ATTR_ID_24 = 0x12;
    public static final int ATTR_ID_25 = 0x01;
    public static final int ATTR_ID_26 = 0x15;
    public static final int ATTR_ID_27 = 0x0f;
    public static final int ATTR_ID_28 = 0x02;
    public static final int ATTR_ID_29 = 0x00;
    public static final int ATTR_ID_30 = 0x10;
    /**
     * Same value as ATTR_ID_1, 0x1b or 27; two names for one position.
     */
    public static final int ATTR_ID_31 = 0x1b;
    public static final int ATTR_ID_32 = 0x14;
    public static final int ATTR_ID_33 = 0x03;
    public static final int ATTR_ID_34 = 0x00;
    public static final int ATTR_ID_35 = 0x03;
    /**
     * 0x28 is 40, which needs 41 entries. ATTR_IDS_26, with 42, is the shortest array that reaches
     * it; ATTR_ID_232 holds the same value.
     */
    public static final int ATTR_ID_36 = 0x28;
    /**
     * 0x2a is 42, which needs 43 entries. ATTR_IDS_26 is one short, since its last position is 41
     * (0x29), so from this value upward only ATTR_IDS_18, 35, 36, 38, 60 and 120 can be read.
     */
    public static final int ATTR_ID_37 = 0x2a;
    public static final int ATTR_ID_38 = 0x00;
    public static final int ATTR_ID_39 = 0x00;
    public static final int ATTR_ID_40 = 0x08;
    public static final int ATTR_ID_41 = 0x02;
    public static final int ATTR_ID_42 = 0x0f;
    public static final int ATTR_ID_43 = 0x07;
    public static final int ATTR_ID_44 = 0x03;
    public static final int ATTR_ID_45 = 0x20;
    public static final int ATTR_ID_46 = 0x14;
    public static final int ATTR_ID_47 = 0x0a;
    /**
     * 0x39 is 57, the position of a 58th entry, within reach of the same six longest arrays named
     * above and no others.
     */
    public static final int ATTR_ID_48 = 0x39;
    public static final int ATTR_ID_49 = 0x00;
    public static final int ATTR_ID_50 = 0x06;
    public static final int ATTR_ID_51 = 0x04;
    public static final int ATTR_ID_52 = 0x05;
    public static final int ATTR_ID_53 = 0x24;
    public static final int ATTR_ID_54 = 0x02;
    public static final int ATTR_ID_55 = 0x08;
    public static final int ATTR_ID_56 = 0x25;
    public static final int ATTR_ID_57 = 0x02;
    /**
     * 0x40 is 64, the largest value among these constants. ATTR_IDS_120 has exactly 65 entries, so
     * 64 is its last position, and removing any of its entries would push this value out of range.
     * A new constant above 0x40 would only fit ATTR_IDS_18, 35, 36, 38 or 60.
     */
    public static final int ATTR_ID_58 = 0x40;
    public static final int ATTR_ID_59 = 0x08;
    public static final int ATTR_ID_60 = 0x01;
    public static final int ATTR_ID_61 = 0x0a;
    public static final int ATTR_ID_62 = 0x02;
    public static final int ATTR_ID_63 = 0x34;
    public static final int ATTR_ID_64 = 0x00;
    public static final int ATTR_ID_65 = 0x26;
    public static final int ATTR_ID_66 = 0x0f;
    public static final int ATTR_ID_67 = 0x06;
    public static final int ATTR_ID_68 = 0x0d;
    public static final int ATTR_ID_69 = 0x02;
    public static final int ATTR_ID_70 = 0x19;
    public static final int ATTR_ID_71 = 0x05;
    public static final int ATTR_ID_72 = 0x00;
    public static final int ATTR_ID_73 = 0x05;
    public static final int ATTR_ID_74 = 0x0b;
    public static final int ATTR_ID_75 = 0x08;
    public static final int ATTR_ID_76 = 0x27;
    public static final int ATTR_ID_77 = 0x00;
    public static final int ATTR_ID_78 = 0x04;
    public static final int ATTR_ID_79 = 0x13;
    public static final int ATTR_ID_80 = 0x01;
    public static final int ATTR_ID_81 = 0x0b;
    public static final int ATTR_ID_82 = 0x08;
    public static final int ATTR_ID_83 = 0x0c;
    public static final int ATTR_ID_84 = 0x02;
    public static final int ATTR_ID_85 = 0x0b;
    /**
     * 0x30 is 48, which needs 49 entries; ATTR_IDS_26, at 42, is too short, leaving only the six
     * arrays of 65 or more entries.
     */
    public static final int ATTR_ID_86 = 0x30;
    public static final int ATTR_ID_87 = 0x06;
    public static final int ATTR_ID_88 = 0x03;
    public static final int ATTR_ID_89 = 0x02;
    public static final int ATTR_ID_90 = 0x0b;
    public static final int ATTR_ID_91 = 0x27;
    /**
     * 0x29 is 41, the last position of the 42-entry ATTR_IDS_26. ATTR_ID_222 holds the same value.
     */
    public static final int ATTR_ID_92 = 0x29;
    public static final int ATTR_ID_93 = 0x0d;
    public static final int ATTR_ID_94 = 0x0d;
    public static final int ATTR_ID_95 = 0x15;
    public static final int ATTR_ID_96 = 0x02;
    public static final int ATTR_ID_97 = 0x01;
    public static final int ATTR_ID_98 = 0x05;
    public static final int ATTR_ID_99 = 0x08;
    public static final int ATTR_ID_100 = 0x10;
    public static final int ATTR_ID_101 = 0x07;
    public static final int ATTR_ID_102 = 0x06;
    public static final int ATTR_ID_103 = 0x13;
    public static final int ATTR_ID_104 = 0x01;
    public static final int ATTR_ID_105 = 0x04;
    public static final int ATTR_ID_106 = 0x03;
    public static final int ATTR_ID_107 = 0x00;
    public static final int ATTR_ID_108 = 0x1c;
    public static final int ATTR_ID_109 = 0x0e;
    public static final int ATTR_ID_110 = 0x04;
    public static final int ATTR_ID_111 = 0x05;
    public static final int ATTR_ID_112 = 0x01;
    public static final int ATTR_ID_113 = 0x06;
    public static final int ATTR_ID_114 = 0x14;
    public static final int ATTR_ID_115 = 0x00;
    public static final int ATTR_ID_116 = 0x22;
    public static final int ATTR_ID_117 = 0x00;
    public static final int ATTR_ID_118 = 0x10;
    public static final int ATTR_ID_119 = 0x03;
    public static final int ATTR_ID_120 = 0x04;
    public static final int ATTR_ID_121 = 0x13;
    public static final int ATTR_ID_122 = 0x01;
    public static final int ATTR_ID_123 = 0x04;
    public static final int ATTR_ID_124 = 0x07;
    public static final int ATTR_ID_125 = 0x01;
    public static final int ATTR_ID_126 = 0x0e;
    public static final int ATTR_ID_127 = 0x00;
    public static final int ATTR_ID_128 = 0x1e;
    /**
     * 0x2e is 46, which needs 47 entries.
     */
    public static final int ATTR_ID_129 = 0x2e;
    public static final int ATTR_ID_130 = 0x04;
    public static final int ATTR_ID_131 = 0x01;
    public static final int ATTR_ID_132 = 0x06;
    public static final int ATTR_ID_133 = 0x07;
    public static final int ATTR_ID_134 = 0x19;
    public static final int ATTR_ID_135 = 0x18;
    public static final int ATTR_ID_136 = 0x01;
    public static final int ATTR_ID_137 = 0x15;
    public static final int ATTR_ID_138 = 0x00;
    public static final int ATTR_ID_139 = 0x01;
    public static final int ATTR_ID_140 = 0x16;
    public static final int ATTR_ID_141 = 0x06;
    public static final int ATTR_ID_142 = 0x01;
    public static final int ATTR_ID_143 = 0x04;
    public static final int ATTR_ID_144 = 0x0c;
    public static final int ATTR_ID_145 = 0x00;
    public static final int ATTR_ID_146 = 0x05;
    public static final int ATTR_ID_147 = 0x13;
    public static final int ATTR_ID_148 = 0x00;
    /**
     * ATTR_ID_149 through ATTR_ID_152 all hold 0x01, the second position, so none of them can read
     * any single-entry array, such as ATTR_IDS_22 or ATTR_IDS_24.
     */
    public static final int ATTR_ID_149 = 0x01;
    public static final int ATTR_ID_150 = 0x01;
    public static final int ATTR_ID_151 = 0x01;
    public static final int ATTR_ID_152 = 0x01;
    /**
     * 0x3e is 62, which needs 63 entries; ATTR_IDS_120, at 65, still fits, as do the five longer
     * arrays.
     */
    public static final int ATTR_ID_153 = 0x3e;
    public static final int ATTR_ID_154 = 0x18;
    public static final int ATTR_ID_155 = 0x0c;
    public static final int ATTR_ID_156 = 0x02;
    public static final int ATTR_ID_157 = 0x04;
    public static final int ATTR_ID_158 = 0x02;
    public static final int ATTR_ID_159 = 0x2c;
    public static final int ATTR_ID_160 = 0x07;
    public static final int ATTR_ID_161 = 0x01;
    public static final int ATTR_ID_162 = 0x23;
    public static final int ATTR_ID_163 = 0x11;
    public static final int ATTR_ID_164 = 0x01;
    public static final int ATTR_ID_165 = 0x00;
    public static final int ATTR_ID_166 = 0x03;
    public static final int ATTR_ID_167 = 0x12;
    /**
     * 0x35 is 53, which needs 54 entries.
     */
    public static final int ATTR_ID_168 = 0x35;
    public static final int ATTR_ID_169 = 0x00;
    public static final int ATTR_ID_170 = 0x07;
    public static final int ATTR_ID_171 = 0x01;
    public static final int ATTR_ID_172 = 0x12;
    public static final int ATTR_ID_173 = 0x02;
    public static final int ATTR_ID_174 = 0x09;
    public static final int ATTR_ID_175 = 0x2b;
    public static final int ATTR_ID_176 = 0x23;
    public static final int ATTR_ID_177 = 0x01;
    public static final int ATTR_ID_178 = 0x0d;
    public static final int ATTR_ID_179 = 0x07;
    public static final int ATTR_ID_180 = 0x08;
    public static final int ATTR_ID_181 = 0x00;
    public static final int ATTR_ID_182 = 0x24;
    public static final int ATTR_ID_183 = 0x00;
    public static final int ATTR_ID_184 = 0x16;
    public static final int ATTR_ID_185 = 0x00;
    public static final int ATTR_ID_186 = 0x0a;
    public static final int ATTR_ID_187 = 0x01;
    public static final int ATTR_ID_188 = 0x1d;
    public static final int ATTR_ID_189 = 0x0a;
    public static final int ATTR_ID_190 = 0x08;
    public static final int ATTR_ID_191 = 0x0e;
    public static final int ATTR_ID_192 = 0x01;
    public static final int ATTR_ID_193 = 0x25;
    public static final int ATTR_ID_194 = 0x01;
    /**
     * 0x3c is 60, which needs 61 entries.
     */
    public static final int ATTR_ID_195 = 0x3c;
    public static final int ATTR_ID_196 = 0x0d;
    public static final int ATTR_ID_197 = 0x00;
    public static final int ATTR_ID_198 = 0x09;
    public static final int ATTR_ID_199 = 0x06;
    public static final int ATTR_ID_200 = 0x1e;
    public static final int ATTR_ID_201 = 0x00;
    public static final int ATTR_ID_202 = 0x07;
    /**
     * 0x3d is 61, which needs 62 entries.
     */
    public static final int ATTR_ID_203 = 0x3d;
    public static final int ATTR_ID_204 = 0x00;
    public static final int ATTR_ID_205 = 0x06;
    public static final int ATTR_ID_206 = 0x06;
    public static final int ATTR_ID_207 = 0x02;
    /**
     * 0x3f is 63, one below the maximum 0x40; in ATTR_IDS_120 it names the second-to-last entry,
     * 2130969702.
     */
    public static final int ATTR_ID_208 = 0x3f;
    public static final int ATTR_ID_209 = 0x0a;
    public static final int ATTR_ID_210 = 0x17;
    public static final int ATTR_ID_211 = 0x0f;
    public static final int ATTR_ID_212 = 0x03;
    public static final int ATTR_ID_213 = 0x05;
    public static final int ATTR_ID_214 = 0x31;
    public static final int ATTR_ID_215 = 0x10;
    public static final int ATTR_ID_216 = 0x00;
    public static final int ATTR_ID_217 = 0x02;
    /**
     * 0x3b is 59, which needs 60 entries.
     */
    public static final int ATTR_ID_218 = 0x3b;
    public static final int ATTR_ID_219 = 0x1f;
    public static final int ATTR_ID_220 = 0x06;
    public static final int ATTR_ID_221 = 0x1a;
    /**
     * Same value as ATTR_ID_92, 0x29 or 41.
     */
    public static final int ATTR_ID_222 = 0x29;
    public static final int ATTR_ID_223 = 0x02;
    public static final int ATTR_ID_224 = 0x1d;
    public static final int ATTR_ID_225 = 0x01;
    public static final int ATTR_ID_226 = 0x22;
    public static final int ATTR_ID_227 = 0x0c;
    public static final int ATTR_ID_228 = 0x08;
    public static final int ATTR_ID_229 = 0x0a;
    public static final int ATTR_ID_230 = 0x09;
    public static final int ATTR_ID_231 = 0x00;
    public static final int ATTR_ID_232 = 0x28;
    public static final int ATTR_ID_233 = 0x03;
    /**
     * 0x3a is 58, which needs 59 entries.
     */
    public static final int ATTR_ID_234 = 0x3a;
    public static final int ATTR_ID_235 = 0x01;
    public static final int ATTR_ID_236 = 0x00;
    public static final int ATTR_ID_237 = 0x0c;
    public static final int ATTR_ID_238 = 0x01;
    public static final int ATTR_ID_239 = 0x03;
    public static final int ATTR_ID_240 = 0x04;
    public static final int ATTR_ID_241 = 0x04;
    public static final int ATTR_ID_242 = 0x00;
    public static final int ATTR_ID_243 = 0x02;
    public static final int ATTR_ID_244 = 0x05;
    public static final int ATTR_ID_245 = 0x09;
    public static final int ATTR_ID_246 = 0x10;
    /**
     * ATTR_ID_247 and ATTR_ID_248 both hold 0x00 and so select the same first entry of whatever
     * array they are used with.
     */
    public static final int ATTR_ID_247 = 0x00;
    public static final int ATTR_ID_248 = 0x00;
    public static final int ATTR_ID_249 = 0x14;
    public static final int ATTR_ID_250 = 0x03;
    public static final int ATTR_ID_251 = 0x05;
    public static final int ATTR_ID_252 = 0x20;
    public static final int ATTR_ID_253 = 0x11;
    public static final int ATTR_ID_254 = 0x11;
    public static final int ATTR_ID_255 = 0x02;
    public static final int ATTR_ID_256 = 0x09;
    public static final int ATTR_ID_257 = 0x04;
    /**
     * 0x32 is 50, which needs 51 entries.
     */
    public static final int ATTR_ID_258 = 0x32;
    public static final int ATTR_ID_259 = 0x09;
    public static final int ATTR_ID_260 = 0x09;
    public static final int ATTR_ID_261 = 0x01;
    public static final int ATTR_ID_262 = 0x06;
    public static final int ATTR_ID_263 = 0x02;
    /**
     * 0x33 is 51, which needs 52 entries.
     */
    public static final int ATTR_ID_264 = 0x33;
    public static final int ATTR_ID_265 = 0x02;
    public static final int ATTR_ID_266 = 0x0b;
    public static final int ATTR_ID_267 = 0x17;
    public static final int ATTR_ID_268 = 0x21;
    public static final int ATTR_ID_269 = 0x2f;
    public static final int ATTR_ID_270 = 0x1c;
    public static final int ATTR_ID_271 = 0x0e;
    /**
     * 0x03 is the fourth position, which arrays of three or fewer entries, such as ATTR_IDS_130,
     * do not have. New constants follow this one to keep the numbered names in sequence.
     */
    public static final int ATTR_ID_272 = 0x03;

    /**
     * The C-style declarator int ATTR_IDS_1[] gives the same int[] type as int[] ATTR_IDS_1. final
     * fixes only the reference, and every reader shares this one instance, so code that needs a
     * changed list must copy it, for example with clone(), before writing. Unlike the int
     * constants, the arrays are built during class initialization, which starts the first time
     * code reads one of them. This one has 29 entries, positions 0 to 28. Its largest value,
     * 2130969816, is under Integer.MAX_VALUE, 2147483647.
     */
    public static final int ATTR_IDS_1[] = new int[]{
            2130968641,
            2130968648,
            2130968649,
            2130969067,
            2130969068,
            2130969069,
            2130969070,
            2130969071,
            2130969072,
            2130969110,
            2130969129,
            2130969130,
            2130969154,
            2130969245,
            2130969252,
            2130969258,
            2130969259,
            2130969262,
            2130969280,
            2130969298,
            2130969415,
            2130969535,
            2130969584,
            2130969591,
            2130969592,
            2130969696,
            2130969700,
            2130969804,
            2130969816
    };

    /**
     * The brace initializer without new int[] builds the same kind of array as the longer form.
     * With one entry, only position 0 is valid.
     */
    public static final int ATTR_IDS_2[] = {
            16842931
    };

    /**
     * Its single value, 16843071, also opens ATTR_IDS_25, ATTR_IDS_35 and ATTR_IDS_38 starts with
     * other values, so the pairing by position is not shared.
     */
    public static final int ATTR_IDS_3[] = {
            16843071
    };

    /**
     * Has length 0, so any read throws ArrayIndexOutOfBoundsException, even at 0x00. A loop
     * bounded by length runs zero times over it.
     */
    public static final int ATTR_IDS_4[] = new int[0];

    /**
     * Shares 2130968641, 2130968648, 2130969245, 2130969700 and 2130969816 with ATTR_IDS_1 but
     * holds 2130969028 at position 2. The same position therefore gives different values in the
     * two arrays: 2130969028 here, 2130968649 in ATTR_IDS_1.
     */
    public static final int ATTR_IDS_5[] = new int[]{
            2130968641,
            2130968648,
            2130969028,
            2130969245,
            2130969700,
            2130969816
    };

    /**
     * Two entries, so positions 0 and 1 are the only valid ones.
     */
    public static final int ATTR_IDS_6[] = new int[]{
            2130969174,
            2130969286
    };

    /**
     * Eight entries. The one value under 17 million comes first, and the seven above 2.13 billion
     * follow in ascending order.
     */
    public static final int ATTR_IDS_7[] = new int[]{
            16842994,
            2130968952,
            2130968953,
            2130969404,
            2130969405,
            2130969531,
            2130969655,
            2130969657
    };

    /**
     * Holds the same six values in the same order as ATTR_IDS_111, so any position valid in one is
     * valid in the other. They are still separate instances, and a write to one does not show in
     * the other.
     */
    public static final int ATTR_IDS_8[] = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };

    /**
     * Its last value, 16843161, is the first value of ATTR_IDS_10 and the only value of
     * ATTR_IDS_112.
     */
    public static final int ATTR_IDS_9[] = new int[]{
            16842960,
            16843161
    };

    public static final int ATTR_IDS_10[] = new int[]{
            16843161,
            16843849,
            16843850,
            16843851
    };

    /**
     * Eight entries; positions 0x00 through 0x07 are valid, and 2130969154 sits at position 3.
     */
    public static final int ATTR_IDS_11[] = new int[]{
            16842964,
            16843919,
            16844096,
            2130969154,
            2130969175,
            2130969394,
            2130969395,
            2130969690
    };

    /**
     * Skips 2130969686 between 2130969685 and 2130969687; that value is in ATTR_IDS_72 instead.
     * Positions 2 and 3 hold 2130969687 and 2130969688, and inserting the missing value would
     * shift both up by one.
     */
    public static final int ATTR_IDS_12[] = new int[]{
            2130969684,
            2130969685,
            2130969687,
            2130969688
    };

    public static final int ATTR_IDS_13[] = new int[]{
            2130969390,
            2130969391
    };

    public static final int ATTR_IDS_14[] = new int[]{
            16843033,
            2130969675,
            2130969802,
            2130969803
    };

    public static final int ATTR_IDS_15[] = new int[]{
            16843074,
            2130969798,
            2130969799,
            2130969800
    };

    /**
     * Seven entries, all below 17 million; the run 16843117 through 16843120 fills positions 1 to
     * 4.
     */
    public static final int ATTR_IDS_16[] = new int[]{
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };

    /**
     * 21 entries, so the last valid position is 20 (0x14). Values such as 0x15 and above fall
     * outside it.
     */
    public static final int ATTR_IDS_17[] = new int[]{
            16842804,
            2130968634,
            2130968635,
            2130968636,
            2130968637,
            2130968638,
            2130969138,
            2130969139,
            2130969140,
            2130969141,
            2130969143,
            2130969144,
            2130969145,
            2130969146,
            2130969199,
            2130969225,
            2130969234,
            2130969320,
            2130969397,
            2130969740,
            2130969774
    };

    /**
     * The longest array, with 127 entries and positions 0 to 126. From 2130968578 to 2130968610 it
     * holds every value except 2130968591, which appears in ATTR_IDS_81. Inserting that value
     * would move every later entry up one place, so 0x40, which now reads position 64, would
     * return what is currently at position 63.
     */
    public static final int ATTR_IDS_18[] = new int[]{
            16842839,
            16842926,
            2130968578,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968589,
            2130968590,
            2130968592,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968607,
            2130968608,
            2130968609,
            2130968610,
            2130968614,
            2130968615,
            2130968616,
            2130968617,
            2130968618,
            2130968633,
            2130968928,
            2130968945,
            2130968946,
            2130968947,
            2130968948,
            2130968949,
            2130968954,
            2130968955,
            2130968978,
            2130968987,
            2130969036,
            2130969037,
            2130969038,
            2130969039,
            2130969040,
            2130969041,
            2130969042,
            2130969049,
            2130969050,
            2130969056,
            2130969082,
            2130969126,
            2130969127,
            2130969128,
            2130969131,
            2130969133,
            2130969148,
            2130969149,
            2130969151,
            2130969152,
            2130969153,
            2130969258,
            2130969273,
            2130969400,
            2130969401,
            2130969402,
            2130969403,
            2130969406,
            2130969407,
            2130969408,
            2130969409,
            2130969410,
            2130969411,
            2130969412,
            2130969413,
            2130969414,
            2130969560,
            2130969561,
            2130969562,
            2130969583,
            2130969585,
            2130969608,
            2130969610,
            2130969611,
            2130969612,
            2130969635,
            2130969636,
            2130969637,
            2130969638,
            2130969667,
            2130969668,
            2130969707,
            2130969751,
            2130969753,
            2130969754,
            2130969755,
            2130969757,
            2130969758,
            2130969759,
            2130969760,
            2130969768,
            2130969769,
            2130969818,
            2130969819,
            2130969820,
            2130969821,
            2130969851,
            2130969881,
            2130969882,
            2130969883,
            2130969884,
            2130969885,
            2130969886,
            2130969887,
            2130969888,
            2130969889,
            2130969890
    };

    /**
     * Seven entries, none below 2.13 billion.
     */
    public static final int ATTR_IDS_19[] = new int[]{
            2130968642,
            2130968652,
            2130968654,
            2130969260,
            2130969466,
            2130969541,
            2130969850
    };

    /**
     * Nine entries; the single small value 16843065 sits at position 0.
     */
    public static final int ATTR_IDS_20[] = new int[]{
            16843065,
            2130969250,
            2130969281,
            2130969477,
            2130969648,
            2130969650,
            2130969828,
            2130969831,
            2130969833
    };

    /**
     * Contains 2130969553, 2130969555 and 2130969556 but not 2130969559, unlike ATTR_IDS_23 and
     * ATTR_IDS_54, which hold all four.
     */
    public static final int ATTR_IDS_21[] = new int[]{
            2130968650,
            2130969154,
            2130969187,
            2130969188,
            2130969189,
            2130969190,
            2130969191,
            2130969253,
            2130969553,
            2130969555,
            2130969556
    };

    /**
     * Single entry, readable only at position 0.
     */
    public static final int ATTR_IDS_22[] = new int[]{
            2130969293
    };

    /**
     * 18 entries. It ends with 2130969642 and 2130969645, the pair that forms ATTR_IDS_75 and also
     * appears in ATTR_IDS_26, 45, 68, 72, 91, 105 and 120.
     */
    public static final int ATTR_IDS_23[] = new int[]{
            16843039,
            16843840,
            2130968650,
            2130968661,
            2130968662,
            2130968663,
            2130968664,
            2130968665,
            2130968667,
            2130968668,
            2130968669,
            2130969240,
            2130969553,
            2130969555,
            2130969556,
            2130969559,
            2130969642,
            2130969645
    };

    /**
     * Single entry, readable only at position 0.
     */
    public static final int ATTR_IDS_24[] = new int[]{
            2130968619
    };

    /**
     * 13 entries. Skips 2130968962, which appears in ATTR_IDS_72, and 2130969075 and 2130969078,
     * which appear in ATTR_IDS_105. As a result, position 5 holds 2130968964, not 2130968963.
     */
    public static final int ATTR_IDS_25[] = new int[]{
            16843071,
            16843072,
            2130968959,
            2130968960,
            2130968961,
            2130968963,
            2130968964,
            2130968965,
            2130969073,
            2130969074,
            2130969076,
            2130969077,
            2130969079
    };

    /**
     * 42 entries, so the last valid position is 41 (0x29). Seven values below 17 million fill
     * positions 0 to 6, ahead of the larger ones.
     */
    public static final int ATTR_IDS_26[] = new int[]{
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968981,
            2130968982,
            2130968985,
            2130968986,
            2130968988,
            2130968989,
            2130968990,
            2130968992,
            2130968993,
            2130968994,
            2130968995,
            2130968996,
            2130968997,
            2130968998,
            2130969003,
            2130969004,
            2130969005,
            2130969007,
            2130969021,
            2130969022,
            2130969023,
            2130969024,
            2130969025,
            2130969026,
            2130969027,
            2130969166,
            2130969251,
            2130969263,
            2130969267,
            2130969623,
            2130969642,
            2130969645,
            2130969652,
            2130969770,
            2130969779
    };

    /**
     * Seven entries; 2130968999 through 2130969001 run consecutively at positions 1 to 3.
     */
    public static final int ATTR_IDS_27[] = new int[]{
            2130968980,
            2130968999,
            2130969000,
            2130969001,
            2130969639,
            2130969658,
            2130969659
    };

    /**
     * Three entries, positions 0 to 2.
     */
    public static final int ATTR_IDS_28[] = new int[]{
            2130969282,
            2130969284,
            2130969285
    };

    public static final int ATTR_IDS_29[] = new int[]{
            2130969017,
            2130969020
    };

    public static final int ATTR_IDS_30[] = new int[]{
            2130969018,
            2130969458,
            2130969640
    };

    /**
     * 20 entries; 2130969177 through 2130969183 fill positions 3 to 9 in an unbroken run.
     */
    public static final int ATTR_IDS_31[] = new int[]{
            2130969032,
            2130969033,
            2130969080,
            2130969177,
            2130969178,
            2130969179,
            2130969180,
            2130969181,
            2130969182,
            2130969183,
            2130969186,
            2130969236,
            2130969469,
            2130969630,
            2130969632,
            2130969691,
            2130969804,
            2130969806,
            2130969807,
            2130969817
    };

    public static final int ATTR_IDS_32[] = new int[]{
            2130969328,
            2130969329
    };

    /**
     * Three entries; 2130968620 is the only large value and comes last.
     */
    public static final int ATTR_IDS_33[] = new int[]{
            16843173,
            16843551,
            2130968620
    };

    public static final int ATTR_IDS_34[] = new int[]{
            16843015,
            2130968950,
            2130968956,
            2130968957
    };

    /**
     * 123 entries, positions 0 to 122, so every constant up to 0x40 fits. Skips 2130969376 between
     * 2130969375 and 2130969377; that value is in ATTR_IDS_40.
     */
    public static final int ATTR_IDS_35[] = new int[]{
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968623,
            2130968624,
            2130968656,
            2130968657,
            2130968658,
            2130968977,
            2130969062,
            2130969063,
            2130969137,
            2130969202,
            2130969203,
            2130969204,
            2130969205,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969210,
            2130969211,
            2130969212,
            2130969213,
            2130969214,
            2130969216,
            2130969217,
            2130969218,
            2130969219,
            2130969220,
            2130969330,
            2130969331,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969340,
            2130969341,
            2130969342,
            2130969343,
            2130969344,
            2130969345,
            2130969346,
            2130969347,
            2130969348,
            2130969349,
            2130969350,
            2130969351,
            2130969352,
            2130969353,
            2130969354,
            2130969355,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969363,
            2130969364,
            2130969365,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969371,
            2130969372,
            2130969373,
            2130969374,
            2130969375,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969385,
            2130969388,
            2130969392,
            2130969525,
            2130969526,
            2130969568,
            2130969576,
            2130969581,
            2130969602,
            2130969603,
            2130969604,
            2130969836,
            2130969838,
            2130969840,
            2130969856
    };

    /**
     * 114 entries, which still covers every constant up to 0x40. Although it shares long runs with
     * ATTR_IDS_35, the two arrays start to differ at position 1 (16842965 here, 16842960 there),
     * so no position after 0 can be assumed to match across them.
     */
    public static final int ATTR_IDS_36[] = new int[]{
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16842996,
            16842997,
            16842998,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843701,
            16843702,
            16843840,
            16844091,
            16844092,
            2130968656,
            2130968657,
            2130968658,
            2130968977,
            2130969010,
            2130969011,
            2130969012,
            2130969013,
            2130969014,
            2130969059,
            2130969062,
            2130969063,
            2130969202,
            2130969203,
            2130969204,
            2130969205,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969210,
            2130969211,
            2130969212,
            2130969213,
            2130969214,
            2130969216,
            2130969217,
            2130969218,
            2130969219,
            2130969220,
            2130969322,
            2130969330,
            2130969331,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969340,
            2130969341,
            2130969342,
            2130969343,
            2130969344,
            2130969345,
            2130969346,
            2130969347,
            2130969348,
            2130969349,
            2130969350,
            2130969351,
            2130969352,
            2130969353,
            2130969354,
            2130969355,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969363,
            2130969364,
            2130969365,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969371,
            2130969372,
            2130969373,
            2130969374,
            2130969375,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969385,
            2130969388,
            2130969389,
            2130969392
    };

    /**
     * Two entries, positions 0 and 1.
     */
    public static final int ATTR_IDS_37[] = new int[]{
            2130969065,
            2130969580
    };

    /**
     * 121 entries. Unlike ATTR_IDS_35, it lacks 2130969348 and 2130969371, so each value after
     * either gap sits at a lower position than in that array.
     */
    public static final int ATTR_IDS_38[] = new int[]{
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843189,
            16843190,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968623,
            2130968624,
            2130968656,
            2130968657,
            2130968658,
            2130968977,
            2130969058,
            2130969062,
            2130969063,
            2130969125,
            2130969137,
            2130969202,
            2130969203,
            2130969204,
            2130969205,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969210,
            2130969211,
            2130969212,
            2130969213,
            2130969214,
            2130969216,
            2130969217,
            2130969218,
            2130969219,
            2130969220,
            2130969330,
            2130969331,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969340,
            2130969341,
            2130969342,
            2130969343,
            2130969344,
            2130969345,
            2130969346,
            2130969347,
            2130969349,
            2130969350,
            2130969351,
            2130969352,
            2130969353,
            2130969354,
            2130969355,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969363,
            2130969364,
            2130969365,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969372,
            2130969373,
            2130969374,
            2130969375,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969385,
            2130969388,
            2130969392,
            2130969525,
            2130969526,
            2130969568,
            2130969576,
            2130969581,
            2130969604,
            2130969838,
            2130969840
    };

    /**
     * Two entries, positions 0 and 1.
     */
    public static final int ATTR_IDS_39[] = new int[]{
            2130969316,
            2130969689
    };

    /**
     * Seven entries; 2130969376 here is the value missing from the run in ATTR_IDS_35, ATTR_IDS_36
     * and ATTR_IDS_38.
     */
    public static final int ATTR_IDS_40[] = new int[]{
            16842931,
            2130969325,
            2130969326,
            2130969327,
            2130969376,
            2130969386,
            2130969387
    };

    /**
     * Eleven entries; 2130969104 through 2130969109 run unbroken, then 2130969110 is skipped (it
     * is in ATTR_IDS_1), so position 6 holds 2130969111.
     */
    public static final int ATTR_IDS_41[] = new int[]{
            2130968631,
            2130969104,
            2130969105,
            2130969106,
            2130969107,
            2130969108,
            2130969109,
            2130969111,
            2130969112,
            2130969113,
            2130969475
    };

    /**
     * Eight entries, all above 2.13 billion.
     */
    public static final int ATTR_IDS_42[] = new int[]{
            2130968629,
            2130968630,
            2130968655,
            2130969035,
            2130969142,
            2130969239,
            2130969666,
            2130969786
    };

    public static final int ATTR_IDS_43[] = new int[]{
            2130969031,
            2130969154,
            2130969184,
            2130969251,
            2130969652,
            2130969656
    };

    public static final int ATTR_IDS_44[] = new int[]{
            2130968659,
            2130968660
    };

    /**
     * 17 entries, with the single small value 16842766 at position 0.
     */
    public static final int ATTR_IDS_45[] = new int[]{
            16842766,
            2130968650,
            2130968651,
            2130968927,
            2130969154,
            2130969166,
            2130969192,
            2130969193,
            2130969251,
            2130969261,
            2130969468,
            2130969590,
            2130969623,
            2130969642,
            2130969645,
            2130969652,
            2130969847
    };

    /**
     * Single entry equal to the first entry of ATTR_IDS_44.
     */
    public static final int ATTR_IDS_46[] = new int[]{
            2130968659
    };

    public static final int ATTR_IDS_47[] = new int[]{
            2130969307,
            2130969398
    };

    /**
     * Seven consecutive values, so position i holds 2130969226 + i; for example, position 3 is
     * 2130969229. This holds only while the run stays unbroken.
     */
    public static final int ATTR_IDS_48[] = new int[]{
            2130969226,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969231,
            2130969232
    };

    /**
     * Ten entries; the five values below 17 million take positions 0 to 4.
     */
    public static final int ATTR_IDS_49[] = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969224,
            2130969233,
            2130969234,
            2130969235,
            2130969845
    };

    public static final int ATTR_IDS_50[] = new int[]{
            16843017,
            16843264,
            2130969237
    };

    /**
     * Twelve entries, all below 17 million.
     */
    public static final int ATTR_IDS_51[] = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    public static final int ATTR_IDS_52[] = new int[]{
            16843173,
            16844052
    };

    /**
     * 14 entries; 2130969274 through 2130969277 fill positions 5 to 8.
     */
    public static final int ATTR_IDS_53[] = new int[]{
            2130968622,
            2130968924,
            2130968944,
            2130969081,
            2130969101,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969551,
            2130969625,
            2130969626,
            2130969627,
            2130969858
    };

    /**
     * All four values also appear in ATTR_IDS_23, in the same order, at positions 12 to 15 there.
     */
    public static final int ATTR_IDS_54[] = new int[]{
            2130969553,
            2130969555,
            2130969556,
            2130969559
    };

    /**
     * 19 entries. It keeps 16843552 and 16843553, which ATTR_IDS_56 and ATTR_IDS_58 leave out, so
     * values after position 0 sit two places later here than in those arrays.
     */
    public static final int ATTR_IDS_55[] = new int[]{
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969103,
            2130969238,
            2130969525,
            2130969527,
            2130969836,
            2130969838,
            2130969840
    };

    /**
     * 21 entries, identical to ATTR_IDS_58 through position 15. Position 16 (0x10) holds
     * 2130969860 here and 2130969859 there, and the last position, 20, holds 2130969864 here and
     * 2130969863 there.
     */
    public static final int ATTR_IDS_56[] = new int[]{
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969103,
            2130969238,
            2130969525,
            2130969527,
            2130969838,
            2130969840,
            2130969860,
            2130969861,
            2130969862,
            2130969863,
            2130969864
    };

    /**
     * Twelve entries; 2130969570 through 2130969573 fill positions 6 to 9.
     */
    public static final int ATTR_IDS_57[] = new int[]{
            2130969103,
            2130969137,
            2130969238,
            2130969314,
            2130969527,
            2130969568,
            2130969570,
            2130969571,
            2130969572,
            2130969573,
            2130969660,
            2130969838
    };

    /**
     * Holds 2130969859 and lacks 2130969864, the only difference from ATTR_IDS_56. Its last
     * position, 20 (0x14), therefore reads 2130969863.
     */
    public static final int ATTR_IDS_58[] = new int[]{
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969103,
            2130969238,
            2130969525,
            2130969527,
            2130969838,
            2130969840,
            2130969859,
            2130969860,
            2130969861,
            2130969862,
            2130969863
    };

    /**
     * 13 entries, all above 2.13 billion.
     */
    public static final int ATTR_IDS_59[] = new int[]{
            2130969238,
            2130969527,
            2130969528,
            2130969529,
            2130969543,
            2130969545,
            2130969546,
            2130969842,
            2130969843,
            2130969844,
            2130969853,
            2130969854,
            2130969855
    };

    /**
     * 75 entries, so every constant up to 0x40 fits. Skips 2130969364, which ATTR_IDS_35, 36, 38
     * and 96 contain, so values after that gap sit one position lower than an unbroken run would
     * place them.
     */
    public static final int ATTR_IDS_60[] = new int[]{
            16842948,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843701,
            16843702,
            2130968656,
            2130968657,
            2130968658,
            2130968977,
            2130969062,
            2130969063,
            2130969330,
            2130969331,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969340,
            2130969341,
            2130969342,
            2130969343,
            2130969344,
            2130969345,
            2130969346,
            2130969347,
            2130969348,
            2130969349,
            2130969350,
            2130969351,
            2130969352,
            2130969353,
            2130969354,
            2130969355,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969363,
            2130969365,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969371,
            2130969372,
            2130969373,
            2130969374,
            2130969375,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969385,
            2130969388,
            2130969392,
            2130969467,
            2130969471,
            2130969476,
            2130969480
    };

    /**
     * Nine entries; five small values precede four large ones.
     */
    public static final int ATTR_IDS_61[] = new int[]{
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130969130,
            2130969132,
            2130969472,
            2130969651
    };

    public static final int ATTR_IDS_62[] = new int[]{
            16842931,
            16842996,
            16842997,
            16843137
    };

    public static final int ATTR_IDS_63[] = new int[]{
            2130969279,
            2130969283
    };

    public static final int ATTR_IDS_64[] = new int[]{
            16843436,
            16843437
    };

    /**
     * Four consecutive values, so position i holds 2130968643 + i.
     */
    public static final int ATTR_IDS_65[] = new int[]{
            2130968643,
            2130968644,
            2130968645,
            2130968646
    };

    /**
     * Five consecutive values, so position i holds 2130969435 + i; for example, position 4 is
     * 2130969439.
     */
    public static final int ATTR_IDS_66[] = new int[]{
            2130969435,
            2130969436,
            2130969437,
            2130969438,
            2130969439
    };

    public static final int ATTR_IDS_67[] = new int[]{
            16843296
    };

    /**
     * 21 entries. Holds 2130969089, the value missing from the run in ATTR_IDS_104.
     */
    public static final int ATTR_IDS_68[] = new int[]{
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968650,
            2130968651,
            2130969089,
            2130969154,
            2130969262,
            2130969264,
            2130969265,
            2130969266,
            2130969268,
            2130969269,
            2130969623,
            2130969642,
            2130969645,
            2130969692,
            2130969693
    };

    public static final int ATTR_IDS_69[] = new int[]{
            2130968979,
            2130969639,
            2130969659
    };

    /**
     * Ten entries; the last three, 2130969891 to 2130969893, include the largest value in any
     * array, which is still 16513754 below Integer.MAX_VALUE.
     */
    public static final int ATTR_IDS_70[] = new int[]{
            16843277,
            2130969114,
            2130969115,
            2130969116,
            2130969117,
            2130969540,
            2130969609,
            2130969891,
            2130969892,
            2130969893
    };

    public static final int ATTR_IDS_71[] = new int[]{
            16843191,
            16843192,
            16843193,
            16843194,
            2130969291,
            2130969300,
            2130969301,
            2130969308,
            2130969309,
            2130969313
    };

    /**
     * Twelve entries. Holds 2130968962 and 2130969686, values skipped by ATTR_IDS_25 and
     * ATTR_IDS_12.
     */
    public static final int ATTR_IDS_72[] = new int[]{
            16843237,
            2130968962,
            2130968981,
            2130968983,
            2130968984,
            2130968985,
            2130969623,
            2130969642,
            2130969645,
            2130969686,
            2130969692,
            2130969693
    };

    /**
     * Same two values in the same order as ATTR_IDS_74, as a separate instance.
     */
    public static final int ATTR_IDS_73[] = new int[]{
            2130968956,
            2130969848
    };

    /**
     * Its second value is also the only entry of ATTR_IDS_115.
     */
    public static final int ATTR_IDS_74[] = new int[]{
            2130968956,
            2130969848
    };

    /**
     * The same pair appears, in this order, in eight larger arrays listed at ATTR_IDS_23.
     */
    public static final int ATTR_IDS_75[] = new int[]{
            2130969642,
            2130969645
    };

    /**
     * Differs from ATTR_IDS_77 only at position 0, so positions 1 and 2 give the same values in
     * both.
     */
    public static final int ATTR_IDS_76[] = new int[]{
            16843958,
            16844159,
            2130969397
    };

    /**
     * Position 0 holds 16842804, the value that also opens ATTR_IDS_16, ATTR_IDS_17 and
     * ATTR_IDS_26.
     */
    public static final int ATTR_IDS_77[] = new int[]{
            16842804,
            16844159,
            2130969397
    };

    public static final int ATTR_IDS_78[] = new int[]{
            2130969019,
            2130969315
    };

    public static final int ATTR_IDS_79[] = new int[]{
            2130969534,
            2130969697,
            2130969805
    };

    public static final int ATTR_IDS_80[] = new int[]{
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };

    /**
     * 23 entries, positions 0 to 22. Holds 2130968591, the value skipped by ATTR_IDS_18.
     */
    public static final int ATTR_IDS_81[] = new int[]{
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968591,
            2130968611,
            2130968613,
            2130968621,
            2130969066,
            2130969268,
            2130969269,
            2130969542,
            2130969649,
            2130969823
    };

    /**
     * Nine entries; 16843052 through 16843057 run consecutively at positions 1 to 6.
     */
    public static final int ATTR_IDS_82[] = new int[]{
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969589,
            2130969694
    };

    /**
     * Six consecutive values, so position i holds 2130969481 + i.
     */
    public static final int ATTR_IDS_83[] = new int[]{
            2130969481,
            2130969482,
            2130969483,
            2130969484,
            2130969485,
            2130969486
    };

    public static final int ATTR_IDS_84[] = new int[]{
            2130968623,
            2130968624,
            2130969137,
            2130969524,
            2130969526,
            2130969568,
            2130969602,
            2130969603,
            2130969604,
            2130969838
    };

    public static final int ATTR_IDS_85[] = new int[]{
            2130969544,
            2130969547
    };

    public static final int ATTR_IDS_86[] = new int[]{
            2130968627,
            2130969102,
            2130969322,
            2130969502,
            2130969525,
            2130969653
    };

    public static final int ATTR_IDS_87[] = new int[]{
            2130969118,
            2130969323
    };

    public static final int ATTR_IDS_88[] = new int[]{
            2130969737,
            2130969738,
            2130969739
    };

    /**
     * Eleven entries, all above 2.13 billion.
     */
    public static final int ATTR_IDS_89[] = new int[]{
            2130968650,
            2130969154,
            2130969290,
            2130969295,
            2130969296,
            2130969299,
            2130969311,
            2130969312,
            2130969313,
            2130969319,
            2130969473
    };

    public static final int ATTR_IDS_90[] = new int[]{
            2130969244,
            2130969474
    };

    /**
     * 23 entries; 2130969302 through 2130969306 fill positions 13 to 17.
     */
    public static final int ATTR_IDS_91[] = new int[]{
            16842964,
            16842973,
            16843039,
            2130969154,
            2130969244,
            2130969290,
            2130969292,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969300,
            2130969301,
            2130969302,
            2130969303,
            2130969304,
            2130969305,
            2130969306,
            2130969310,
            2130969313,
            2130969473,
            2130969642,
            2130969645
    };

    public static final int ATTR_IDS_92[] = new int[]{
            2130969016,
            2130969736
    };

    /**
     * 19 entries; 2130969670 through 2130969674 fill positions 11 to 15.
     */
    public static final int ATTR_IDS_93[] = new int[]{
            2130968632,
            2130969134,
            2130969135,
            2130969136,
            2130969396,
            2130969463,
            2130969470,
            2130969530,
            2130969538,
            2130969549,
            2130969624,
            2130969670,
            2130969671,
            2130969672,
            2130969673,
            2130969674,
            2130969824,
            2130969825,
            2130969826
    };

    public static final int ATTR_IDS_94[] = new int[]{
            16843126,
            16843465,
            2130969550
    };

    public static final int ATTR_IDS_95[] = new int[]{
            2130969683
    };

    public static final int ATTR_IDS_96[] = new int[]{
            16842972,
            16843551,
            2130969364,
            2130969525,
            2130969856
    };

    public static final int ATTR_IDS_97[] = new int[]{
            2130969458
    };

    public static final int ATTR_IDS_98[] = new int[]{
            2130969478,
            2130969849
    };

    public static final int ATTR_IDS_99[] = new int[]{
            2130969552,
            2130969558
    };

    /**
     * Twelve entries; 2130969194 through 2130969198 fill positions 3 to 7.
     */
    public static final int ATTR_IDS_100[] = new int[]{
            16842948,
            16842987,
            16842993,
            2130969194,
            2130969195,
            2130969196,
            2130969197,
            2130969198,
            2130969324,
            2130969622,
            2130969665,
            2130969676
    };

    public static final int ATTR_IDS_101[] = new int[]{
            2130969287
    };

    public static final int ATTR_IDS_102[] = new int[]{
            2130968666
    };

    /**
     * 17 entries; four small values take positions 0 to 3.
     */
    public static final int ATTR_IDS_103[] = new int[]{
            16842970,
            16843039,
            16843296,
            16843364,
            2130969021,
            2130969057,
            2130969119,
            2130969241,
            2130969270,
            2130969321,
            2130969605,
            2130969606,
            2130969633,
            2130969634,
            2130969695,
            2130969704,
            2130969857
    };

    /**
     * Skips 2130969089, so positions 0 to 4 hold 2130969084 + i and positions 5 to 9 hold
     * 2130969085 + i. For example, position 5 is 2130969090.
     */
    public static final int ATTR_IDS_104[] = new int[]{
            2130969084,
            2130969085,
            2130969086,
            2130969087,
            2130969088,
            2130969090,
            2130969091,
            2130969092,
            2130969093,
            2130969094
    };

    /**
     * 2130969073 through 2130969079 fill positions 0 to 6 without a gap, and the pair from
     * ATTR_IDS_75 follows at 7 and 8.
     */
    public static final int ATTR_IDS_105[] = new int[]{
            2130969073,
            2130969074,
            2130969075,
            2130969076,
            2130969077,
            2130969078,
            2130969079,
            2130969642,
            2130969645,
            2130969692,
            2130969693
    };

    /**
     * 22 entries; 2130969787 through 2130969791 fill positions 10 to 14.
     */
    public static final int ATTR_IDS_106[] = new int[]{
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969242,
            2130969243,
            2130969317,
            2130969318,
            2130969787,
            2130969788,
            2130969789,
            2130969790,
            2130969791,
            2130969795,
            2130969796,
            2130969797,
            2130969801,
            2130969828,
            2130969829,
            2130969830,
            2130969832
    };

    public static final int ATTR_IDS_107[] = new int[]{
            2130969662,
            2130969663,
            2130969664
    };

    public static final int ATTR_IDS_108[] = new int[]{
            16843039,
            2130968612,
            2130968625,
            2130968647,
            2130968650,
            2130968651,
            2130969154,
            2130969464
    };

    public static final int ATTR_IDS_109[] = new int[]{
            16842930,
            16843126,
            16843131,
            16843362,
            2130969584
    };

    public static final int ATTR_IDS_110[] = new int[]{
            16842960,
            2130969064
    };

    /**
     * Same contents and order as ATTR_IDS_8.
     */
    public static final int ATTR_IDS_111[] = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };

    public static final int ATTR_IDS_112[] = new int[]{
            16843161
    };

    public static final int ATTR_IDS_113[] = new int[]{
            2130969120
    };

    public static final int ATTR_IDS_114[] = new int[]{
            16843044,
            16843045,
            16843074,
            2130969654,
            2130969669,
            2130969705,
            2130969706,
            2130969708,
            2130969792,
            2130969793,
            2130969794,
            2130969827,
            2130969834,
            2130969835
    };

    /**
     * Single entry, the second value of ATTR_IDS_73 and ATTR_IDS_74.
     */
    public static final int ATTR_IDS_115[] = new int[]{
            2130969848
    };

    public static final int ATTR_IDS_116[] = new int[]{
            16842754,
            16842994,
            16843087
    };

    /**
     * 26 entries. Positions 0 to 22 hold 2130969709 + i, then 2130969732 is skipped, so positions
     * 23 to 25 hold 2130969710 + i. For example, position 23 is 2130969733.
     */
    public static final int ATTR_IDS_117[] = new int[]{
            2130969709,
            2130969710,
            2130969711,
            2130969712,
            2130969713,
            2130969714,
            2130969715,
            2130969716,
            2130969717,
            2130969718,
            2130969719,
            2130969720,
            2130969721,
            2130969722,
            2130969723,
            2130969724,
            2130969725,
            2130969726,
            2130969727,
            2130969728,
            2130969729,
            2130969730,
            2130969731,
            2130969733,
            2130969734,
            2130969735
    };

    /**
     * 16 entries; twelve small values precede four large ones.
     */
    public static final int ATTR_IDS_118[] = new int[]{
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969225,
            2130969234,
            2130969740,
            2130969774
    };

    public static final int ATTR_IDS_119[] = new int[]{
            2130969772
    };

    /**
     * 65 entries, so its last position is 64, exactly the largest constant, 0x40. Removing any
     * entry would leave that constant out of range here.
     */
    public static final int ATTR_IDS_120[] = new int[]{
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            2130968933,
            2130968934,
            2130968935,
            2130968936,
            2130968937,
            2130968938,
            2130968939,
            2130968940,
            2130968941,
            2130968942,
            2130968943,
            2130969095,
            2130969096,
            2130969097,
            2130969098,
            2130969099,
            2130969100,
            2130969158,
            2130969159,
            2130969160,
            2130969161,
            2130969162,
            2130969163,
            2130969167,
            2130969168,
            2130969169,
            2130969170,
            2130969171,
            2130969172,
            2130969173,
            2130969176,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969563,
            2130969564,
            2130969565,
            2130969566,
            2130969567,
            2130969577,
            2130969578,
            2130969579,
            2130969586,
            2130969587,
            2130969588,
            2130969642,
            2130969645,
            2130969678,
            2130969679,
            2130969680,
            2130969681,
            2130969682,
            2130969701,
            2130969702,
            2130969703
    };

    /**
     * Three entries; 16842804 at position 0 is followed by two consecutive large values.
     */
    public static final int ATTR_IDS_121[] = new int[]{
            16842804,
            2130969164,
            2130969165
    };

    /**
     * 30 entries, positions 0 to 29; 2130969808 through 2130969815 fill the last eight positions,
     * 22 to 29.
     */
    public static final int ATTR_IDS_122[] = new int[]{
            16842927,
            16843072,
            2130968951,
            2130969029,
            2130969030,
            2130969067,
            2130969068,
            2130969069,
            2130969070,
            2130969071,
            2130969072,
            2130969415,
            2130969416,
            2130969465,
            2130969473,
            2130969532,
            2130969533,
            2130969584,
            2130969696,
            2130969698,
            2130969699,
            2130969804,
            2130969808,
            2130969809,
            2130969810,
            2130969811,
            2130969812,
            2130969813,
            2130969814,
            2130969815
    };

    /**
     * Seven entries; the only large value, 2130968650, sits last at position 6.
     */
    public static final int ATTR_IDS_123[] = new int[]{
            16842804,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130968650
    };

    /**
     * Twelve entries; 16843552 through 16843560 fill positions 0 to 8.
     */
    public static final int ATTR_IDS_124[] = new int[]{
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969836
    };

    /**
     * Eleven entries, with one small value at position 0.
     */
    public static final int ATTR_IDS_125[] = new int[]{
            16842960,
            2130968639,
            2130969060,
            2130969061,
            2130969150,
            2130969323,
            2130969522,
            2130969568,
            2130969677,
            2130969837,
            2130969839
    };

    public static final int ATTR_IDS_126[] = new int[]{
            2130969064,
            2130969618,
            2130969619,
            2130969620,
            2130969621
    };

    /**
     * Position 0 holds 16842752, the smallest value in any array here.
     */
    public static final int ATTR_IDS_127[] = new int[]{
            16842752,
            16842970,
            2130969554,
            2130969557,
            2130969784
    };

    public static final int ATTR_IDS_128[] = new int[]{
            16842964,
            2130968650,
            2130968651
    };

    public static final int ATTR_IDS_129[] = new int[]{
            16842948
    };

    /**
     * Three entries, positions 0 to 2. New arrays go after this one, before the class's closing
     * brace, with their values in ascending order like the rest.
     */
    public static final int ATTR_IDS_130[] = new int[]{
            16842960,
            16842994,
            16842995
    };
}
