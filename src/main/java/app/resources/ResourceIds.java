/*
 * Holds fixed integer values for the rest of the program: two hundred and one scalar constants
 * named flag001 to flag201, and forty-four int arrays named styleIds01 to styleIds44. There is no
 * method and no mutable instance state, so callers simply read whichever static field they need.
 * The scalars are compile-time constants. The arrays are built once, when the class is first
 * initialized. Across the arrays, values fall into two bands: one starting near 16842752 and one
 * starting near 2130968578.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, and an instance would carry no fields of its own because every member is
 * static.
 */
public final class ResourceIds {
  /**
   * Each flag is a static final int initialized with a literal, which makes it a compile-time
   * constant that javac copies into every class that reads it. Changing a value here therefore
   * only takes effect in callers once they are recompiled as well.
   */
  public static final int flag001 = 22;

  public static final int flag002 = 1;

  /**
   * Flag values are not unique: flag003 and flag004 are both 6, and 0 appears under many names. A
   * reverse lookup from a value to a single flag name cannot give one answer.
   */
  public static final int flag003 = 6;

  public static final int flag004 = 6;

  public static final int flag005 = 5;

  public static final int flag006 = 19;

  public static final int flag007 = 15;

  public static final int flag008 = 16;

  public static final int flag009 = 0;

  public static final int flag010 = 17;

  public static final int flag011 = 0;

  public static final int flag012 = 16;

  public static final int flag013 = 1;

  public static final int flag014 = 25;

  public static final int flag015 = 29;

  public static final int flag016 = 5;

  public static final int flag017 = 1;

  public static final int flag018 = 14;

  /**
   * Every flag except flag199 lies either between 0 and 29 or between 116 and 126. Each value from
   * 116 through 126 appears exactly once, and flag019 takes 118.
   */
  public static final int flag019 = 118;

  public static final int flag020 = 6;

  public static final int flag021 = 0;

  public static final int flag022 = 13;

  public static final int flag023 = 17;

  public static final int flag024 = 8;

  public static final int flag025 = 7;

  public static final int flag026 = 9;

  public static final int flag027 = 6;

  public static final int flag028 = 1;

  public static final int flag029 = 13;

  public static final int flag030 = 5;

  public static final int flag031 = 13;

  public static final int flag032 = 7;

  public static final int flag033 = 17;

  public static final int flag034 = 4;

  public static final int flag035 = 2;

  public static final int flag036 = 13;

  public static final int flag037 = 2;

  public static final int flag038 = 0;

  public static final int flag039 = 22;

  /**
   * flag040 and flag041 hold the adjacent values 123 and 124, while 125 and 126 sit further down
   * under flag063 and flag167.
   */
  public static final int flag040 = 123;

  public static final int flag041 = 124;

  public static final int flag042 = 0;

  public static final int flag043 = 0;

  public static final int flag044 = 3;

  public static final int flag045 = 0;

  public static final int flag046 = 15;

  public static final int flag047 = 9;

  public static final int flag048 = 2;

  public static final int flag049 = 1;

  public static final int flag050 = 4;

  public static final int flag051 = 3;

  public static final int flag052 = 3;

  public static final int flag053 = 4;

  public static final int flag054 = 0;

  public static final int flag055 = 9;

  public static final int flag056 = 3;

  public static final int flag057 = 3;

  public static final int flag058 = 0;

  public static final int flag059 = 25;

  public static final int flag060 = 3;

  public static final int flag061 = 3;

  public static final int flag062 = 7;

  public static final int flag063 = 125;

  public static final int flag064 = 4;

  public static final int flag065 = 0;

  public static final int flag066 = 7;

  public static final int flag067 = 9;

  public static final int flag068 = 27;

  public static final int flag069 = 17;

  public static final int flag070 = 15;

  public static final int flag071 = 21;

  public static final int flag072 = 0;

  public static final int flag073 = 1;

  public static final int flag074 = 0;

  public static final int flag075 = 1;

  public static final int flag076 = 11;

  public static final int flag077 = 3;

  public static final int flag078 = 3;

  public static final int flag079 = 0;

  public static final int flag080 = 8;

  public static final int flag081 = 2;

  public static final int flag082 = 8;

  public static final int flag083 = 3;

  public static final int flag084 = 7;

  public static final int flag085 = 2;

  public static final int flag086 = 4;

  public static final int flag087 = 12;

  public static final int flag088 = 3;

  public static final int flag089 = 5;

  public static final int flag090 = 5;

  public static final int flag091 = 4;

  public static final int flag092 = 13;

  public static final int flag093 = 26;

  public static final int flag094 = 7;

  public static final int flag095 = 23;

  public static final int flag096 = 3;

  public static final int flag097 = 11;

  public static final int flag098 = 0;

  public static final int flag099 = 0;

  public static final int flag100 = 10;

  public static final int flag101 = 3;

  public static final int flag102 = 1;

  public static final int flag103 = 28;

  public static final int flag104 = 11;

  public static final int flag105 = 19;

  public static final int flag106 = 8;

  public static final int flag107 = 21;

  public static final int flag108 = 26;

  public static final int flag109 = 14;

  public static final int flag110 = 1;

  public static final int flag111 = 22;

  public static final int flag112 = 18;

  public static final int flag113 = 4;

  public static final int flag114 = 0;

  public static final int flag115 = 20;

  public static final int flag116 = 1;

  public static final int flag117 = 1;

  public static final int flag118 = 6;

  public static final int flag119 = 27;

  public static final int flag120 = 4;

  public static final int flag121 = 1;

  public static final int flag122 = 5;

  public static final int flag123 = 24;

  public static final int flag124 = 0;

  public static final int flag125 = 1;

  public static final int flag126 = 15;

  public static final int flag127 = 10;

  public static final int flag128 = 0;

  public static final int flag129 = 18;

  public static final int flag130 = 15;

  /**
   * flag131 holds 122, another member of the 116 to 126 group, in which no value repeats.
   */
  public static final int flag131 = 122;

  public static final int flag132 = 7;

  public static final int flag133 = 20;

  public static final int flag134 = 1;

  public static final int flag135 = 3;

  public static final int flag136 = 2;

  public static final int flag137 = 12;

  public static final int flag138 = 14;

  public static final int flag139 = 20;

  public static final int flag140 = 18;

  public static final int flag141 = 2;

  public static final int flag142 = 5;

  public static final int flag143 = 4;

  public static final int flag144 = 117;

  public static final int flag145 = 1;

  public static final int flag146 = 11;

  public static final int flag147 = 10;

  public static final int flag148 = 6;

  public static final int flag149 = 2;

  public static final int flag150 = 1;

  public static final int flag151 = 0;

  public static final int flag152 = 14;

  public static final int flag153 = 1;

  public static final int flag154 = 6;

  public static final int flag155 = 2;

  public static final int flag156 = 2;

  public static final int flag157 = 12;

  public static final int flag158 = 2;

  public static final int flag159 = 14;

  public static final int flag160 = 8;

  public static final int flag161 = 10;

  public static final int flag162 = 0;

  public static final int flag163 = 12;

  public static final int flag164 = 116;

  public static final int flag165 = 121;

  public static final int flag166 = 5;

  public static final int flag167 = 126;

  public static final int flag168 = 12;

  public static final int flag169 = 2;

  public static final int flag170 = 8;

  public static final int flag171 = 14;

  public static final int flag172 = 28;

  public static final int flag173 = 2;

  public static final int flag174 = 3;

  public static final int flag175 = 2;

  public static final int flag176 = 2;

  public static final int flag177 = 13;

  public static final int flag178 = 7;

  public static final int flag179 = 5;

  public static final int flag180 = 4;

  public static final int flag181 = 12;

  public static final int flag182 = 0;

  public static final int flag183 = 119;

  public static final int flag184 = 0;

  public static final int flag185 = 4;

  public static final int flag186 = 9;

  public static final int flag187 = 2;

  public static final int flag188 = 1;

  public static final int flag189 = 10;

  public static final int flag190 = 1;

  public static final int flag191 = 16;

  public static final int flag192 = 10;

  public static final int flag193 = 5;

  public static final int flag194 = 0;

  public static final int flag195 = 4;

  public static final int flag196 = 2;

  public static final int flag197 = 120;

  public static final int flag198 = 11;

  /**
   * flag199 is the only flag in the gap between 30 and 115; its value is 86.
   */
  public static final int flag199 = 86;

  public static final int flag200 = 5;

  /**
   * flag201 closes the scalar constants, and the int arrays follow.
   */
  public static final int flag201 = 2;

  /**
   * Only the array reference is final, so code elsewhere can still overwrite elements in place. In
   * every array here, entries are strictly ascending with no repeats, and values from the lower
   * band always come before values from the upper band. Keep that order when editing. This array
   * has 29 entries: index 0 is 2130968641 and index 28 is 2130969816.
   */
  public static final int[] styleIds01 = new int[] { 2130968641, 2130968648, 2130968649, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969110, 2130969129, 2130969130, 2130969154, 2130969245, 2130969252, 2130969258, 2130969259, 2130969262, 2130969280, 2130969298, 2130969415, 2130969535, 2130969584, 2130969591, 2130969592, 2130969696, 2130969700, 2130969804, 2130969816 };

  /**
   * A one-element array. Its single value, 16842931, is also the first entry of styleIds27.
   */
  public static final int[] styleIds02 = new int[] { 16842931 };

  public static final int[] styleIds03 = new int[] { 16843071 };

  /**
   * The only empty array: length is zero, so any index read throws ArrayIndexOutOfBoundsException.
   * A loop over it runs no iterations.
   */
  public static final int[] styleIds04 = new int[0];

  /**
   * Five of these six values also appear in styleIds01; only 2130969028 does not.
   */
  public static final int[] styleIds05 = new int[] { 2130968641, 2130968648, 2130969028, 2130969245, 2130969700, 2130969816 };

  public static final int[] styleIds06 = new int[] { 2130969174, 2130969286 };

  public static final int[] styleIds07 = new int[] { 16842994, 2130968952, 2130968953, 2130969404, 2130969405, 2130969531, 2130969655, 2130969657 };

  /**
   * Same contents, in the same order, as styleIds37. Each initializer creates its own array
   * object, so the two fields are equal under Arrays.equals but not under ==.
   */
  public static final int[] styleIds08 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

  public static final int[] styleIds09 = new int[] { 16842960, 16843161 };

  public static final int[] styleIds10 = new int[] { 16843161, 16843849, 16843850, 16843851 };

  public static final int[] styleIds11 = new int[] { 16843033, 2130969675, 2130969802, 2130969803 };

  public static final int[] styleIds12 = new int[] { 16843074, 2130969798, 2130969799, 2130969800 };

  public static final int[] styleIds13 = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };

  public static final int[] styleIds14 = new int[] { 16842804, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130969138, 2130969139, 2130969140, 2130969141, 2130969143, 2130969144, 2130969145, 2130969146, 2130969199, 2130969225, 2130969234, 2130969320, 2130969397, 2130969740, 2130969774 };

  /**
   * The longest array in the class. Only its first two entries come from the lower band, and the
   * remaining entries all come from the upper band in ascending order.
   */
  public static final int[] styleIds15 = new int[] { 16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968633, 2130968928, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968954, 2130968955, 2130968978, 2130968987, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969049, 2130969050, 2130969056, 2130969082, 2130969126, 2130969127, 2130969128, 2130969131, 2130969133, 2130969148, 2130969149, 2130969151, 2130969152, 2130969153, 2130969258, 2130969273, 2130969400, 2130969401, 2130969402, 2130969403, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969560, 2130969561, 2130969562, 2130969583, 2130969585, 2130969608, 2130969610, 2130969611, 2130969612, 2130969635, 2130969636, 2130969637, 2130969638, 2130969667, 2130969668, 2130969707, 2130969751, 2130969753, 2130969754, 2130969755, 2130969757, 2130969758, 2130969759, 2130969760, 2130969768, 2130969769, 2130969818, 2130969819, 2130969820, 2130969821, 2130969851, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890 };

  public static final int[] styleIds16 = new int[] { 2130968619 };

  public static final int[] styleIds17 = new int[] { 16843173, 16843551, 2130968620 };

  public static final int[] styleIds18 = new int[] { 16843015, 2130968950, 2130968956, 2130968957 };

  public static final int[] styleIds19 = new int[] { 2130968629, 2130968630, 2130968655, 2130969035, 2130969142, 2130969239, 2130969666, 2130969786 };

  public static final int[] styleIds20 = new int[] { 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232 };

  /**
   * Five lower-band entries precede five upper-band entries. Per the ordering rule, a new
   * lower-band value would go before 2130969224.
   */
  public static final int[] styleIds21 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969224, 2130969233, 2130969234, 2130969235, 2130969845 };

  public static final int[] styleIds22 = new int[] { 16842755, 16842960, 16842961 };

  /**
   * Equals styleIds22 with its middle entry, 16842960, removed.
   */
  public static final int[] styleIds23 = new int[] { 16842755, 16842961 };

  public static final int[] styleIds24 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

  public static final int[] styleIds25 = new int[] { 16843173, 16844052 };

  public static final int[] styleIds26 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130969130, 2130969132, 2130969472, 2130969651 };

  public static final int[] styleIds27 = new int[] { 16842931, 16842996, 16842997, 16843137 };

  public static final int[] styleIds28 = new int[] { 16843436, 16843437 };

  public static final int[] styleIds29 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };

  public static final int[] styleIds30 = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968621, 2130969066, 2130969268, 2130969269, 2130969542, 2130969649, 2130969823 };

  public static final int[] styleIds31 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969589, 2130969694 };

  public static final int[] styleIds32 = new int[] { 16843126, 16843465, 2130969550 };

  public static final int[] styleIds33 = new int[] { 2130969683 };

  public static final int[] styleIds34 = new int[] { 2130969552, 2130969558 };

  public static final int[] styleIds35 = new int[] { 16842970, 16843039, 16843296, 16843364, 2130969021, 2130969057, 2130969119, 2130969241, 2130969270, 2130969321, 2130969605, 2130969606, 2130969633, 2130969634, 2130969695, 2130969704, 2130969857 };

  public static final int[] styleIds36 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969584 };

  /**
   * Identical in content to styleIds08 but a separate array object; a change to the elements of
   * one does not reach the other.
   */
  public static final int[] styleIds37 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

  /**
   * Its one value, 16843161, is also the last entry of styleIds09 and the first entry of
   * styleIds10.
   */
  public static final int[] styleIds38 = new int[] { 16843161 };

  public static final int[] styleIds39 = new int[] { 16843044, 16843045, 16843074, 2130969654, 2130969669, 2130969705, 2130969706, 2130969708, 2130969792, 2130969793, 2130969794, 2130969827, 2130969834, 2130969835 };

  /**
   * The last four entries, 2130969225, 2130969234, 2130969740 and 2130969774, also close
   * styleIds14. The twelve entries before them are all lower-band.
   */
  public static final int[] styleIds40 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969225, 2130969234, 2130969740, 2130969774 };

  /**
   * Holds the run 2130969067 through 2130969072, six consecutive values that styleIds01 also
   * contains.
   */
  public static final int[] styleIds41 = new int[] { 16842927, 16843072, 2130968951, 2130969029, 2130969030, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969415, 2130969416, 2130969465, 2130969473, 2130969532, 2130969533, 2130969584, 2130969696, 2130969698, 2130969699, 2130969804, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814, 2130969815 };

  public static final int[] styleIds42 = new int[] { 16842752, 16842970, 2130969554, 2130969557, 2130969784 };

  public static final int[] styleIds43 = new int[] { 16842964, 2130968650, 2130968651 };

  /**
   * The final array. Its first entry, 16842960, also appears in styleIds09, styleIds22, styleIds29
   * and styleIds30.
   */
  public static final int[] styleIds44 = new int[] { 16842960, 16842994, 16842995 };
}
