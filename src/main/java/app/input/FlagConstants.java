/*
 * Holds long constants produced at class initialization by a fixed sequence of SpUnitPacker.pack
 * and BuilderUtils.packKeys calls over integer codes. Only fifteen pack results are stored, in
 * FLAG_A to FLAG_O. All other results, including every packKeys result, are discarded. The class
 * is abstract and has only static members, so it is used without instances; sameBits is its one
 * helper for comparing two stored values.
 */
package app.input;

import app.media2.SpUnitPacker;
import util.BuilderUtils;

public abstract class FlagConstants {

    /**
     * NONE is an int zero set directly, not produced by pack, unlike every FLAG field.
     */
    public static final int NONE = 0;
    /**
     * Each FLAG field is a blank final, so the static block must assign it exactly once; moving an
     * assignment into a branch or removing one stops compilation.
     */
    public static final long FLAG_A;
    public static final long FLAG_B;
    public static final long FLAG_C;
    public static final long FLAG_D;
    public static final long FLAG_E;
    public static final long FLAG_F;
    public static final long FLAG_G;
    public static final long FLAG_H;
    public static final long FLAG_I;
    public static final long FLAG_J;
    public static final long FLAG_K;
    public static final long FLAG_L;
    public static final long FLAG_M;
    public static final long FLAG_N;
    public static final long FLAG_O;

    // Every code is packed in this order; only some of the results are kept as constants.
    static {
        // The block runs once, when the class is first initialized, and executes in written order.
        // A call whose result is dropped still runs, so removing or reordering one can change
        // behaviour if pack or packKeys has side effects.
        SpUnitPacker.pack(0);
        SpUnitPacker.pack(1);
        SpUnitPacker.pack(2);
        SpUnitPacker.pack(3);
        FLAG_A = SpUnitPacker.pack(4);
        // Every packKeys call here receives exactly five codes, and its return value is never
        // kept.
        BuilderUtils.packKeys(259, 260, 261, 262, 263);
        BuilderUtils.packKeys(280, 281, 282, 283, 5);
        SpUnitPacker.pack(6);
        // FLAG_B to FLAG_F come from five consecutive codes, 19 through 23.
        FLAG_B = SpUnitPacker.pack(19);
        FLAG_C = SpUnitPacker.pack(20);
        FLAG_D = SpUnitPacker.pack(21);
        FLAG_E = SpUnitPacker.pack(22);
        FLAG_F = SpUnitPacker.pack(23);
        BuilderUtils.packKeys(268, 269, 270, 271, 24);
        BuilderUtils.packKeys(25, 26, 27, 28, 7);
        BuilderUtils.packKeys(8, 9, 10, 11, 12);
        BuilderUtils.packKeys(13, 14, 15, 16, 81);
        BuilderUtils.packKeys(69, 17, 70, 18, 29);
        BuilderUtils.packKeys(30, 31, 32, 33, 34);
        BuilderUtils.packKeys(35, 36, 37, 38, 39);
        BuilderUtils.packKeys(40, 41, 42, 43, 44);
        BuilderUtils.packKeys(45, 46, 47, 48, 49);
        BuilderUtils.packKeys(50, 51, 52, 53, 54);
        BuilderUtils.packKeys(55, 56, 57, 58, 59);
        SpUnitPacker.pack(60);
        FLAG_G = SpUnitPacker.pack(61);
        FLAG_H = SpUnitPacker.pack(62);
        SpUnitPacker.pack(63);
        SpUnitPacker.pack(64);
        SpUnitPacker.pack(65);
        FLAG_I = SpUnitPacker.pack(66);
        SpUnitPacker.pack(67);
        SpUnitPacker.pack(112);
        // FLAG_J takes the result for 111, which is packed after 112 in this sequence.
        FLAG_J = SpUnitPacker.pack(111);
        BuilderUtils.packKeys(113, 114, 115, 116, 117);
        SpUnitPacker.pack(118);
        SpUnitPacker.pack(119);
        SpUnitPacker.pack(120);
        SpUnitPacker.pack(121);
        FLAG_K = SpUnitPacker.pack(122);
        FLAG_L = SpUnitPacker.pack(123);
        BuilderUtils.packKeys(124, 277, 278, 279, 68);
        BuilderUtils.packKeys(71, 72, 76, 73, 74);
        BuilderUtils.packKeys(75, 77, 78, 79, 80);
        SpUnitPacker.pack(82);
        SpUnitPacker.pack(83);
        SpUnitPacker.pack(84);
        FLAG_M = SpUnitPacker.pack(92);
        FLAG_N = SpUnitPacker.pack(93);
        BuilderUtils.packKeys(94, 95, 96, 97, 98);
        BuilderUtils.packKeys(99, 100, 101, 102, 103);
        BuilderUtils.packKeys(104, 105, 106, 107, 108);
        BuilderUtils.packKeys(109, 110, 188, 189, 190);
        BuilderUtils.packKeys(191, 192, 193, 194, 195);
        BuilderUtils.packKeys(196, 197, 198, 199, 200);
        BuilderUtils.packKeys(201, 202, 203, 125, 131);
        BuilderUtils.packKeys(132, 133, 134, 135, 136);
        BuilderUtils.packKeys(137, 138, 139, 140, 141);
        BuilderUtils.packKeys(142, 143, 144, 145, 146);
        BuilderUtils.packKeys(147, 148, 149, 150, 151);
        BuilderUtils.packKeys(152, 153, 154, 155, 156);
        SpUnitPacker.pack(157);
        SpUnitPacker.pack(158);
        SpUnitPacker.pack(159);
        // FLAG_O is the last stored constant; no call after it keeps a result.
        FLAG_O = SpUnitPacker.pack(160);
        BuilderUtils.packKeys(161, 162, 163, 126, 127);
        BuilderUtils.packKeys(85, 86, 130, 87, 88);
        BuilderUtils.packKeys(89, 90, 128, 222, 129);
        BuilderUtils.packKeys(226, 272, 273, 274, 275);
        BuilderUtils.packKeys(91, 164, 165, 166, 167);
        BuilderUtils.packKeys(168, 169, 170, 171, 172);
        BuilderUtils.packKeys(173, 174, 175, 176, 177);
        BuilderUtils.packKeys(178, 179, 180, 181, 182);
        BuilderUtils.packKeys(183, 184, 185, 186, 187);
        BuilderUtils.packKeys(204, 205, 206, 207, 208);
        BuilderUtils.packKeys(209, 210, 211, 212, 213);
        BuilderUtils.packKeys(214, 215, 216, 217, 218);
        BuilderUtils.packKeys(219, 220, 221, 223, 224);
        BuilderUtils.packKeys(276, 225, 229, 230, 231);
        BuilderUtils.packKeys(232, 233, 234, 235, 236);
        BuilderUtils.packKeys(237, 238, 239, 240, 241);
        BuilderUtils.packKeys(242, 243, 244, 245, 246);
        BuilderUtils.packKeys(247, 248, 249, 250, 251);
        BuilderUtils.packKeys(252, 253, 254, 255, 256);
        BuilderUtils.packKeys(257, 258, 264, 265, 266);
        BuilderUtils.packKeys(267, 284, 285, 286, 287);
        SpUnitPacker.pack(288);
    }

  /**
   * Compares the full 64-bit values for plain equality with no masking, so two flags match only
   * when every bit is the same.
   */
  public static final boolean sameBits(long a, long b) {
        return a == b;
    }
}
