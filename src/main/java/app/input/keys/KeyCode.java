package app.input.keys;

import app.stats.WorkResultChecker;

import app.screens.n_2;

/**
 * Wraps a long key code; the static block builds codes for many Android key numbers and keeps only
 * a few as named constants.
 */
public final class KeyCode {
    public static final int STABILITY;
    public static final long BACK;
    public static final long DPAD_UP;
    public static final long DPAD_DOWN;
    public static final long DPAD_LEFT;
    public static final long DPAD_RIGHT;
    public static final long DPAD_CENTER;
    public static final long TAB;
    public static final long ENTER;
    public static final long ESCAPE;
    public static final long PAGE_UP;
    public static final long PAGE_DOWN;
    public static final long NUMPAD_ENTER;
    public final long code;

    static {
        STABILITY = 0;
        n_2.i(0);
        n_2.i(1);
        n_2.i(2);
        n_2.i(3);
        // Each named constant takes the value n_2.i returns for that key number, for example BACK
        // from 4 and ENTER from 66.
        BACK = n_2.i(4);
        WorkResultChecker.pack(259, 260, 261, 262, 263);
        WorkResultChecker.pack(280, 281, 282, 283, 5);
        n_2.i(6);
        DPAD_UP = n_2.i(19);
        DPAD_DOWN = n_2.i(20);
        DPAD_LEFT = n_2.i(21);
        DPAD_RIGHT = n_2.i(22);
        DPAD_CENTER = n_2.i(23);
        WorkResultChecker.pack(268, 269, 270, 271, 24);
        WorkResultChecker.pack(25, 26, 27, 28, 7);
        WorkResultChecker.pack(8, 9, 10, 11, 12);
        WorkResultChecker.pack(13, 14, 15, 16, 81);
        WorkResultChecker.pack(69, 17, 70, 18, 29);
        WorkResultChecker.pack(30, 31, 32, 33, 34);
        WorkResultChecker.pack(35, 36, 37, 38, 39);
        WorkResultChecker.pack(40, 41, 42, 43, 44);
        WorkResultChecker.pack(45, 46, 47, 48, 49);
        WorkResultChecker.pack(50, 51, 52, 53, 54);
        WorkResultChecker.pack(55, 56, 57, 58, 59);
        n_2.i(60);
        TAB = n_2.i(61);
        n_2.i(62);
        n_2.i(63);
        n_2.i(64);
        n_2.i(65);
        ENTER = n_2.i(66);
        n_2.i(67);
        n_2.i(112);
        // ESCAPE comes from 111, after the call for 112, so these calls are not in numeric order;
        // match names to arguments, not to position.
        ESCAPE = n_2.i(111);
        WorkResultChecker.pack(113, 114, 115, 116, 117);
        WorkResultChecker.pack(118, 119, 120, 121, 122);
        WorkResultChecker.pack(123, 124, 277, 278, 279);
        WorkResultChecker.pack(68, 71, 72, 76, 73);
        WorkResultChecker.pack(74, 75, 77, 78, 79);
        n_2.i(80);
        n_2.i(82);
        n_2.i(83);
        n_2.i(84);
        PAGE_UP = n_2.i(92);
        PAGE_DOWN = n_2.i(93);
        WorkResultChecker.pack(94, 95, 96, 97, 98);
        WorkResultChecker.pack(99, 100, 101, 102, 103);
        WorkResultChecker.pack(104, 105, 106, 107, 108);
        WorkResultChecker.pack(109, 110, 188, 189, 190);
        WorkResultChecker.pack(191, 192, 193, 194, 195);
        WorkResultChecker.pack(196, 197, 198, 199, 200);
        WorkResultChecker.pack(201, 202, 203, 125, 131);
        WorkResultChecker.pack(132, 133, 134, 135, 136);
        WorkResultChecker.pack(137, 138, 139, 140, 141);
        WorkResultChecker.pack(142, 143, 144, 145, 146);
        WorkResultChecker.pack(147, 148, 149, 150, 151);
        WorkResultChecker.pack(152, 153, 154, 155, 156);
        n_2.i(157);
        n_2.i(158);
        n_2.i(159);
        // NUMPAD_ENTER is built from 160, separate from ENTER built from 66, so the two never
        // compare equal unless n_2.i maps them alike.
        NUMPAD_ENTER = n_2.i(160);
        WorkResultChecker.pack(161, 162, 163, 126, 127);
        WorkResultChecker.pack(85, 86, 130, 87, 88);
        WorkResultChecker.pack(89, 90, 128, 222, 129);
        WorkResultChecker.pack(226, 272, 273, 274, 275);
        WorkResultChecker.pack(91, 164, 165, 166, 167);
        WorkResultChecker.pack(168, 169, 170, 171, 172);
        WorkResultChecker.pack(173, 174, 175, 176, 177);
        WorkResultChecker.pack(178, 179, 180, 181, 182);
        WorkResultChecker.pack(183, 184, 185, 186, 187);
        WorkResultChecker.pack(204, 205, 206, 207, 208);
        WorkResultChecker.pack(209, 210, 211, 212, 213);
        WorkResultChecker.pack(214, 215, 216, 217, 218);
        WorkResultChecker.pack(219, 220, 221, 223, 224);
        WorkResultChecker.pack(276, 225, 229, 230, 231);
        WorkResultChecker.pack(232, 233, 234, 235, 236);
        WorkResultChecker.pack(237, 238, 239, 240, 241);
        WorkResultChecker.pack(242, 243, 244, 245, 246);
        WorkResultChecker.pack(247, 248, 249, 250, 251);
        WorkResultChecker.pack(252, 253, 254, 255, 256);
        WorkResultChecker.pack(257, 258, 264, 265, 266);
        WorkResultChecker.pack(267, 284, 285, 286, 287);
        n_2.i(288);
    }

    /**
     * Holds the code unchanged; equality and hashing depend on this value alone.
     */
    public KeyCode(long j) {
        this.code = j;
    }

    /**
     * Compares raw codes without boxing, matching equals for wrapped values.
     */
    public static final boolean sameCode(long j, long j2) {
        return j == j2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any non-KeyCode, including null, is unequal.
        if (!(obj instanceof KeyCode)) {
            return false;
        }
        long j = this.code;
        long j2 = ((KeyCode) obj).code;
        return j == j2;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal codes give equal hashes.
        return Long.hashCode(this.code);
    }

    @Override
    public final String toString() {
        return "Key code: " + this.code;
    }
}
