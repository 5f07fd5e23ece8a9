/*
 * Holds integer identifiers grouped into nested holder classes, one per kind of value, plus a
 * Styleable holder that pairs small position numbers with int arrays. There are no methods and
 * nothing is computed: every value is set by a static initializer when its nested class is first
 * used, and each nested class is initialized on its own. Within a holder the values share their
 * leading digits, and in most holders they rise as the names run a..z, A..Z, a0..z0, A0..Z0 and so
 * on. Every field is public, static and not final, so any code can reassign it and readers always
 * see the current value.
 */
package app.resources;

/**
 * Serves only as a namespace for the nested holders. It declares no constructor and no members of
 * its own, so the compiler adds a default public constructor, and an instance of it carries no
 * state.
 */
public final class ResourceIds {
    /**
     * Every value in this holder starts with 21307719. The names a through x run one apart in
     * value, so a shifted value in the middle of the run changes its spacing. Because the fields
     * are not final, they are not compile-time constants: they cannot serve as switch case labels,
     * and a caller's compiled code reads the field at run time instead of copying the number in.
     */
    public static final class AttrIds {
        /**
         * This is the lowest value here. Adding 23 gives the value of x, which makes the 24
         * letters a..x one contiguous run.
         */
        public static int a = 2130771968;
        public static int b = 2130771969;
        public static int c = 2130771970;
        public static int d = 2130771971;
        public static int e = 2130771972;
        public static int f = 2130771973;
        public static int g = 2130771974;
        public static int h = 2130771975;
        public static int i = 2130771976;
        public static int j = 2130771977;
        public static int k = 2130771978;
        public static int l = 2130771979;
        public static int m = 2130771980;
        public static int n = 2130771981;
        public static int o = 2130771982;
        public static int p = 2130771983;
        public static int q = 2130771984;
        public static int r = 2130771985;
        public static int s = 2130771986;
        public static int t = 2130771987;
        public static int u = 2130771988;
        public static int v = 2130771989;
        public static int w = 2130771990;
        public static int x = 2130771991;
        /**
         * Unlike the run above it, y is five above x rather than one, so no code may derive y as x
         * + 1.
         */
        public static int y = 2130771996;
    }

    /**
     * The fields are listed in name order (A, A0, B, B0 ...), but the values rise in a different
     * order: a..z, then A..Z, then a0..z0, A0..Z0 and a1..p1. Each step in that order is strictly
     * increasing. To find a neighbouring value, follow that order and not the order in which the
     * fields are listed.
     */
    public static final class DimenIds {
        /**
         * A sits one above z (2131099673), so the uppercase run A..Z carries straight on from the
         * lowercase run a..z without a gap.
         */
        public static int A = 2131099674;
        public static int A0 = 2131099726;
        public static int B = 2131099675;
        public static int B0 = 2131099727;
        public static int C = 2131099676;
        public static int C0 = 2131099728;
        public static int D = 2131099677;
        /**
         * Here the contiguous run breaks. C0 is 2131099728 and D0 is eleven higher, so any
         * arithmetic that steps across C0 and D0 would be wrong.
         */
        public static int D0 = 2131099739;
        public static int E = 2131099678;
        public static int E0 = 2131099740;
        public static int F = 2131099679;
        public static int F0 = 2131099741;
        public static int G = 2131099680;
        public static int G0 = 2131099742;
        public static int H = 2131099681;
        public static int H0 = 2131099743;
        public static int I = 2131099682;
        public static int I0 = 2131099744;
        public static int J = 2131099683;
        public static int J0 = 2131099745;
        public static int K = 2131099684;
        public static int K0 = 2131099810;
        public static int L = 2131099685;
        public static int L0 = 2131099811;
        public static int M = 2131099686;
        public static int M0 = 2131099818;
        public static int N = 2131099687;
        public static int N0 = 2131099819;
        public static int O = 2131099688;
        public static int O0 = 2131099820;
        public static int P = 2131099689;
        public static int P0 = 2131099821;
        public static int Q = 2131099690;
        public static int Q0 = 2131099822;
        public static int R = 2131099691;
        public static int R0 = 2131099823;
        public static int S = 2131099692;
        public static int S0 = 2131099824;
        public static int T = 2131099693;
        /**
         * T0 jumps by more than six hundred over S0. From T0 through h1 the values are again one
         * apart.
         */
        public static int T0 = 2131100459;
        public static int U = 2131099694;
        public static int U0 = 2131100460;
        public static int V = 2131099695;
        public static int V0 = 2131100461;
        public static int W = 2131099696;
        public static int W0 = 2131100462;
        public static int X = 2131099697;
        public static int X0 = 2131100463;
        public static int Y = 2131099698;
        public static int Y0 = 2131100464;
        public static int Z = 2131099699;
        public static int Z0 = 2131100465;
        /**
         * This is the lowest value in the holder. Adding 25 gives z (2131099673), so a..z are 26
         * consecutive numbers.
         */
        public static int a = 2131099648;
        public static int a0 = 2131099700;
        public static int a1 = 2131100466;
        public static int b = 2131099649;
        public static int b0 = 2131099701;
        public static int b1 = 2131100467;
        public static int c = 2131099650;
        public static int c0 = 2131099702;
        public static int c1 = 2131100468;
        public static int d = 2131099651;
        public static int d0 = 2131099703;
        public static int d1 = 2131100469;
        public static int e = 2131099652;
        public static int e0 = 2131099704;
        public static int e1 = 2131100470;
        public static int f = 2131099653;
        public static int f0 = 2131099705;
        public static int f1 = 2131100471;
        public static int g = 2131099654;
        public static int g0 = 2131099706;
        public static int g1 = 2131100472;
        public static int h = 2131099655;
        public static int h0 = 2131099707;
        public static int h1 = 2131100473;
        public static int i = 2131099656;
        public static int i0 = 2131099708;
        /**
         * i1 is 46 above h1 (2131100473). From i1 to p1 the values are consecutive again, ending
         * at 2131100526.
         */
        public static int i1 = 2131100519;
        public static int j = 2131099657;
        public static int j0 = 2131099709;
        public static int j1 = 2131100520;
        public static int k = 2131099658;
        public static int k0 = 2131099710;
        public static int k1 = 2131100521;
        public static int l = 2131099659;
        public static int l0 = 2131099711;
        public static int l1 = 2131100522;
        public static int m = 2131099660;
        public static int m0 = 2131099712;
        public static int m1 = 2131100523;
        public static int n = 2131099661;
        public static int n0 = 2131099713;
        public static int n1 = 2131100524;
        public static int o = 2131099662;
        public static int o0 = 2131099714;
        public static int o1 = 2131100525;
        public static int p = 2131099663;
        public static int p0 = 2131099715;
        public static int p1 = 2131100526;
        public static int q = 2131099664;
        public static int q0 = 2131099716;
        public static int r = 2131099665;
        public static int r0 = 2131099717;
        public static int s = 2131099666;
        public static int s0 = 2131099718;
        public static int t = 2131099667;
        public static int t0 = 2131099719;
        public static int u = 2131099668;
        public static int u0 = 2131099720;
        public static int v = 2131099669;
        public static int v0 = 2131099721;
        public static int w = 2131099670;
        public static int w0 = 2131099722;
        public static int x = 2131099671;
        public static int x0 = 2131099723;
        public static int y = 2131099672;
        public static int y0 = 2131099724;
        public static int z = 2131099673;
        public static int z0 = 2131099725;
    }

    /**
     * Every value starts with 21310. As in the other holders, the names rise in value in the order
     * a..z, A..Z, a0..z0 and then A0..I0, but the gaps between them are uneven, so no value can be
     * computed from another.
     */
    public static final class ColorIds {
        public static int A = 2131034138;
        public static int A0 = 2131034907;
        public static int B = 2131034139;
        public static int B0 = 2131034938;
        public static int C = 2131034140;
        public static int C0 = 2131034939;
        /**
         * C is 2131034140 and D is 2131034142, so this is the first place where the uppercase run
         * skips a number.
         */
        public static int D = 2131034142;
        public static int D0 = 2131034940;
        public static int E = 2131034143;
        public static int E0 = 2131034941;
        public static int F = 2131034144;
        public static int F0 = 2131034942;
        public static int G = 2131034145;
        public static int G0 = 2131034943;
        public static int H = 2131034146;
        public static int H0 = 2131034946;
        public static int I = 2131034147;
        public static int I0 = 2131034947;
        public static int J = 2131034148;
        public static int K = 2131034149;
        public static int L = 2131034150;
        public static int M = 2131034151;
        /**
         * N is five above M, and P then jumps to 2131034219. Only short stretches of the uppercase
         * names hold consecutive values.
         */
        public static int N = 2131034156;
        public static int O = 2131034157;
        public static int P = 2131034219;
        public static int Q = 2131034220;
        public static int R = 2131034221;
        public static int S = 2131034222;
        public static int T = 2131034224;
        public static int U = 2131034225;
        public static int V = 2131034226;
        public static int W = 2131034227;
        public static int X = 2131034228;
        public static int Y = 2131034229;
        public static int Z = 2131034665;
        /**
         * This is the base of the lowercase run. The values of a..z run 2131034112 to 2131034137
         * without a gap, and A continues at 2131034138.
         */
        public static int a = 2131034112;
        public static int a0 = 2131034666;
        public static int b = 2131034113;
        public static int b0 = 2131034667;
        public static int c = 2131034114;
        public static int c0 = 2131034669;
        public static int d = 2131034115;
        public static int d0 = 2131034670;
        public static int e = 2131034116;
        /**
         * e0 is 75 above d0. Values then climb one apart through k0 before the next jump, at l0.
         */
        public static int e0 = 2131034745;
        public static int f = 2131034117;
        public static int f0 = 2131034746;
        public static int g = 2131034118;
        public static int g0 = 2131034747;
        public static int h = 2131034119;
        public static int h0 = 2131034748;
        public static int i = 2131034120;
        public static int i0 = 2131034749;
        public static int j = 2131034121;
        public static int j0 = 2131034750;
        public static int k = 2131034122;
        public static int k0 = 2131034751;
        public static int l = 2131034123;
        public static int l0 = 2131034884;
        public static int m = 2131034124;
        public static int m0 = 2131034885;
        public static int n = 2131034125;
        public static int n0 = 2131034893;
        public static int o = 2131034126;
        public static int o0 = 2131034894;
        public static int p = 2131034127;
        public static int p0 = 2131034895;
        public static int q = 2131034128;
        public static int q0 = 2131034896;
        public static int r = 2131034129;
        public static int r0 = 2131034897;
        public static int s = 2131034130;
        public static int s0 = 2131034898;
        public static int t = 2131034131;
        public static int t0 = 2131034899;
        public static int u = 2131034132;
        public static int u0 = 2131034900;
        public static int v = 2131034133;
        public static int v0 = 2131034901;
        public static int w = 2131034134;
        public static int w0 = 2131034902;
        public static int x = 2131034135;
        public static int x0 = 2131034904;
        public static int y = 2131034136;
        public static int y0 = 2131034905;
        public static int z = 2131034137;
        public static int z0 = 2131034906;
    }

    /**
     * Holds just two values, one apart.
     */
    public static final class AnimIds {
        public static int a = 2130968576;
        public static int b = 2130968577;
    }

    /**
     * The five values are not contiguous: a and b are adjacent, c is four above b, d follows c,
     * and e sits 64 above d.
     */
    public static final class IntegerIds {
        public static int a = 2131361792;
        public static int b = 2131361793;
        public static int c = 2131361797;
        public static int d = 2131361798;
        public static int e = 2131361862;
    }

    /**
     * The largest holder. Its names go up to a2..j2, and across the whole sequence a..z, A..Z,
     * a0..z0, A0..Z0, a1..z1, A1..Z1, a2..j2 every value is higher than the one before. The gaps
     * vary, so only neighbouring stretches can be treated as runs.
     */
    public static final class IdIds {
        /**
         * A follows z directly, and the run continues to G at 2131296304.
         */
        public static int A = 2131296298;
        public static int A0 = 2131296824;
        public static int A1 = 2131297392;
        public static int B = 2131296299;
        public static int B0 = 2131296829;
        public static int B1 = 2131297396;
        public static int C = 2131296300;
        public static int C0 = 2131296855;
        public static int C1 = 2131297397;
        public static int D = 2131296301;
        public static int D0 = 2131296869;
        public static int D1 = 2131297398;
        public static int E = 2131296302;
        public static int E0 = 2131296900;
        public static int E1 = 2131297399;
        public static int F = 2131296303;
        public static int F0 = 2131296901;
        public static int F1 = 2131297401;
        public static int G = 2131296304;
        public static int G0 = 2131296907;
        public static int G1 = 2131297402;
        /**
         * H jumps eleven above G. H through Y are again consecutive, ending at 2131296332.
         */
        public static int H = 2131296315;
        public static int H0 = 2131296908;
        public static int H1 = 2131297403;
        public static int I = 2131296316;
        public static int I0 = 2131296965;
        public static int I1 = 2131297404;
        public static int J = 2131296317;
        public static int J0 = 2131297010;
        public static int J1 = 2131297405;
        public static int K = 2131296318;
        public static int K0 = 2131297032;
        public static int K1 = 2131297406;
        public static int L = 2131296319;
        public static int L0 = 2131297033;
        public static int L1 = 2131297407;
        public static int M = 2131296320;
        public static int M0 = 2131297037;
        public static int M1 = 2131297408;
        public static int N = 2131296321;
        public static int N0 = 2131297038;
        public static int N1 = 2131297409;
        public static int O = 2131296322;
        public static int O0 = 2131297039;
        public static int O1 = 2131297420;
        public static int P = 2131296323;
        public static int P0 = 2131297041;
        public static int P1 = 2131297421;
        public static int Q = 2131296324;
        public static int Q0 = 2131297047;
        public static int Q1 = 2131297422;
        public static int R = 2131296325;
        public static int R0 = 2131297049;
        public static int R1 = 2131297423;
        public static int S = 2131296326;
        public static int S0 = 2131297095;
        public static int S1 = 2131297424;
        public static int T = 2131296327;
        public static int T0 = 2131297173;
        public static int T1 = 2131297426;
        public static int U = 2131296328;
        public static int U0 = 2131297174;
        public static int U1 = 2131297427;
        public static int V = 2131296329;
        public static int V0 = 2131297179;
        public static int V1 = 2131297444;
        public static int W = 2131296330;
        public static int W0 = 2131297211;
        public static int W1 = 2131297456;
        public static int X = 2131296331;
        public static int X0 = 2131297212;
        public static int X1 = 2131297458;
        public static int Y = 2131296332;
        public static int Y0 = 2131297231;
        public static int Y1 = 2131297461;
        public static int Z = 2131296336;
        public static int Z0 = 2131297235;
        public static int Z1 = 2131297468;
        /**
         * This is the base value. The lowercase letters a through z occupy 2131296272 to
         * 2131296297.
         */
        public static int a = 2131296272;
        public static int a0 = 2131296337;
        public static int a1 = 2131297236;
        /**
         * a2 starts the last sequence, 25 above Z1 (2131297468). Its entries end at j2, the
         * highest value in this holder.
         */
        public static int a2 = 2131297493;
        public static int b = 2131296273;
        public static int b0 = 2131296353;
        public static int b1 = 2131297237;
        public static int b2 = 2131297494;
        public static int c = 2131296274;
        public static int c0 = 2131296385;
        public static int c1 = 2131297247;
        public static int c2 = 2131297495;
        public static int d = 2131296275;
        public static int d0 = 2131296386;
        public static int d1 = 2131297248;
        public static int d2 = 2131297498;
        public static int e = 2131296276;
        public static int e0 = 2131296418;
        public static int e1 = 2131297249;
        public static int e2 = 2131297511;
        public static int f = 2131296277;
        public static int f0 = 2131296451;
        public static int f1 = 2131297250;
        public static int f2 = 2131297522;
        public static int g = 2131296278;
        public static int g0 = 2131296540;
        public static int g1 = 2131297251;
        public static int g2 = 2131297524;
        public static int h = 2131296279;
        public static int h0 = 2131296541;
        public static int h1 = 2131297252;
        public static int h2 = 2131297525;
        public static int i = 2131296280;
        public static int i0 = 2131296545;
        public static int i1 = 2131297253;
        public static int i2 = 2131297527;
        public static int j = 2131296281;
        public static int j0 = 2131296577;
        public static int j1 = 2131297254;
        public static int j2 = 2131297540;
        public static int k = 2131296282;
        public static int k0 = 2131296586;
        public static int k1 = 2131297255;
        public static int l = 2131296283;
        public static int l0 = 2131296615;
        public static int l1 = 2131297256;
        public static int m = 2131296284;
        public static int m0 = 2131296616;
        public static int m1 = 2131297262;
        public static int n = 2131296285;
        public static int n0 = 2131296644;
        public static int n1 = 2131297269;
        public static int o = 2131296286;
        public static int o0 = 2131296649;
        public static int o1 = 2131297270;
        public static int p = 2131296287;
        public static int p0 = 2131296654;
        public static int p1 = 2131297271;
        public static int q = 2131296288;
        public static int q0 = 2131296668;
        public static int q1 = 2131297280;
        public static int r = 2131296289;
        public static int r0 = 2131296708;
        public static int r1 = 2131297285;
        public static int s = 2131296290;
        public static int s0 = 2131296721;
        public static int s1 = 2131297318;
        public static int t = 2131296291;
        public static int t0 = 2131296723;
        public static int t1 = 2131297319;
        public static int u = 2131296292;
        public static int u0 = 2131296763;
        public static int u1 = 2131297330;
        public static int v = 2131296293;
        public static int v0 = 2131296767;
        public static int v1 = 2131297335;
        public static int w = 2131296294;
        public static int w0 = 2131296795;
        public static int w1 = 2131297336;
        public static int x = 2131296295;
        public static int x0 = 2131296817;
        public static int x1 = 2131297337;
        public static int y = 2131296296;
        public static int y0 = 2131296820;
        public static int y1 = 2131297380;
        public static int z = 2131296297;
        public static int z0 = 2131296823;
        public static int z1 = 2131297384;
    }

    /**
     * The sequence a..z followed by A..N rises in value throughout. Its runs are a..z plus A and B
     * (2131492864 to 2131492891), D..J (2131493059 to 2131493065) and K..M.
     */
    public static final class MenuIds {
        public static int A = 2131492890;
        public static int B = 2131492891;
        /**
         * C stands alone, fifteen above B.
         */
        public static int C = 2131492906;
        /**
         * D through J are seven consecutive values.
         */
        public static int D = 2131493059;
        public static int E = 2131493060;
        public static int F = 2131493061;
        public static int G = 2131493062;
        public static int H = 2131493063;
        public static int I = 2131493064;
        public static int J = 2131493065;
        /**
         * K, L and M are three consecutive values, and N stands eight above M.
         */
        public static int K = 2131493106;
        public static int L = 2131493107;
        public static int M = 2131493108;
        public static int N = 2131493116;
        /**
         * This is the lowest value here. Adding 27 reaches B, because a..z, A and B form a single
         * unbroken run.
         */
        public static int a = 2131492864;
        public static int b = 2131492865;
        public static int c = 2131492866;
        public static int d = 2131492867;
        public static int e = 2131492868;
        public static int f = 2131492869;
        public static int g = 2131492870;
        public static int h = 2131492871;
        public static int i = 2131492872;
        public static int j = 2131492873;
        public static int k = 2131492874;
        public static int l = 2131492875;
        public static int m = 2131492876;
        public static int n = 2131492877;
        public static int o = 2131492878;
        public static int p = 2131492879;
        public static int q = 2131492880;
        public static int r = 2131492881;
        public static int s = 2131492882;
        public static int t = 2131492883;
        public static int u = 2131492884;
        public static int v = 2131492885;
        public static int w = 2131492886;
        public static int x = 2131492887;
        public static int y = 2131492888;
        public static int z = 2131492889;
    }

    /**
     * a..z and A make one contiguous run of 27 values. B and C lie far above it.
     */
    public static final class PluralIds {
        public static int A = 2131886106;
        /**
         * B is 877 above A, and C is a further 131 above B, so neither of them continues the run.
         */
        public static int B = 2131886983;
        public static int C = 2131887114;
        /**
         * This is the base of the run: a is 2131886080, and z is 25 higher.
         */
        public static int a = 2131886080;
        public static int b = 2131886081;
        public static int c = 2131886082;
        public static int d = 2131886083;
        public static int e = 2131886084;
        public static int f = 2131886085;
        public static int g = 2131886086;
        public static int h = 2131886087;
        public static int i = 2131886088;
        public static int j = 2131886089;
        public static int k = 2131886090;
        public static int l = 2131886091;
        public static int m = 2131886092;
        public static int n = 2131886093;
        public static int o = 2131886094;
        public static int p = 2131886095;
        public static int q = 2131886096;
        public static int r = 2131886097;
        public static int s = 2131886098;
        public static int t = 2131886099;
        public static int u = 2131886100;
        public static int v = 2131886101;
        public static int w = 2131886102;
        public static int x = 2131886103;
        public static int y = 2131886104;
        public static int z = 2131886105;
    }

    /**
     * Name order and value order do not fully agree in this holder, so no code may assume the
     * values are sorted by name. In the lowercase singles, l is one below k. In the uppercase zero
     * series, D0 lies above E0..H0, and S0 lies below R0. The names range from a..z through to
     * A5..L5.
     */
    public static final class StringIds {
        public static int A = 2131951659;
        public static int A0 = 2131951708;
        public static int A1 = 2131951844;
        public static int A2 = 2131951969;
        public static int A3 = 2131952088;
        public static int A4 = 2131952400;
        public static int A5 = 2131952452;
        public static int B = 2131951660;
        public static int B0 = 2131951709;
        public static int B1 = 2131951845;
        public static int B2 = 2131951970;
        public static int B3 = 2131952089;
        public static int B4 = 2131952406;
        public static int B5 = 2131952453;
        public static int C = 2131951661;
        public static int C0 = 2131951710;
        public static int C1 = 2131951846;
        public static int C2 = 2131951971;
        public static int C3 = 2131952090;
        public static int C4 = 2131952407;
        public static int C5 = 2131952454;
        public static int D = 2131951662;
        public static int D0 = 2131951792;
        public static int D1 = 2131951847;
        public static int D2 = 2131951972;
        public static int D3 = 2131952091;
        public static int D4 = 2131952401;
        public static int D5 = 2131952455;
        public static int E = 2131951663;
        /**
         * E0 (2131951784) is lower than D0 (2131951792). The zero series therefore does not rise
         * in name order at this point.
         */
        public static int E0 = 2131951784;
        public static int E1 = 2131951848;
        public static int E2 = 2131951974;
        public static int E3 = 2131952092;
        public static int E4 = 2131952402;
        public static int E5 = 2131952456;
        public static int F = 2131951664;
        public static int F0 = 2131951785;
        public static int F1 = 2131951849;
        public static int F2 = 2131951975;
        public static int F3 = 2131952093;
        public static int F4 = 2131952403;
        public static int F5 = 2131952457;
        public static int G = 2131951665;
        public static int G0 = 2131951786;
        public static int G1 = 2131951850;
        public static int G2 = 2131952042;
        public static int G3 = 2131952094;
        public static int G4 = 2131952404;
        public static int G5 = 2131952458;
        public static int H = 2131951666;
        public static int H0 = 2131951787;
        public static int H1 = 2131951851;
        public static int H2 = 2131952043;
        public static int H3 = 2131952159;
        public static int H4 = 2131952405;
        public static int H5 = 2131952459;
        public static int I = 2131951667;
        public static int I0 = 2131951796;
        public static int I1 = 2131951852;
        public static int I2 = 2131952044;
        public static int I3 = 2131952160;
        public static int I4 = 2131952408;
        public static int I5 = 2131952460;
        public static int J = 2131951668;
        public static int J0 = 2131951797;
        public static int J1 = 2131951853;
        public static int J2 = 2131952045;
        public static int J3 = 2131952161;
        public static int J4 = 2131952409;
        public static int J5 = 2131952461;
        public static int K = 2131951669;
        public static int K0 = 2131951798;
        public static int K1 = 2131951854;
        public static int K2 = 2131952046;
        public static int K3 = 2131952270;
        public static int K4 = 2131952410;
        public static int K5 = 2131952468;
        public static int L = 2131951670;
        public static int L0 = 2131951799;
        public static int L1 = 2131951855;
        public static int L2 = 2131952047;
        public static int L3 = 2131952271;
        public static int L4 = 2131952411;
        public static int L5 = 2131952469;
        public static int M = 2131951671;
        public static int M0 = 2131951804;
        public static int M1 = 2131951856;
        public static int M2 = 2131952048;
        public static int M3 = 2131952272;
        public static int M4 = 2131952412;
        public static int N = 2131951672;
        public static int N0 = 2131951805;
        public static int N1 = 2131951857;
        public static int N2 = 2131952049;
        public static int N3 = 2131952273;
        public static int N4 = 2131952413;
        public static int O = 2131951673;
        public static int O0 = 2131951806;
        public static int O1 = 2131951858;
        public static int O2 = 2131952050;
        public static int O3 = 2131952274;
        public static int O4 = 2131952414;
        public static int P = 2131951674;
        public static int P0 = 2131951807;
        public static int P1 = 2131951859;
        public static int P2 = 2131952051;
        public static int P3 = 2131952275;
        public static int P4 = 2131952415;
        public static int Q = 2131951675;
        public static int Q0 = 2131951808;
        public static int Q1 = 2131951860;
        public static int Q2 = 2131952052;
        public static int Q3 = 2131952276;
        public static int Q4 = 2131952416;
        public static int R = 2131951676;
        public static int R0 = 2131951813;
        public static int R1 = 2131951861;
        public static int R2 = 2131952053;
        public static int R3 = 2131952277;
        public static int R4 = 2131952417;
        public static int S = 2131951677;
        /**
         * S0 is 2131951809, which is below R0 at 2131951813. This is a second inversion within the
         * uppercase zero series.
         */
        public static int S0 = 2131951809;
        public static int S1 = 2131951862;
        public static int S2 = 2131952054;
        public static int S3 = 2131952278;
        public static int S4 = 2131952418;
        public static int T = 2131951678;
        public static int T0 = 2131951810;
        public static int T1 = 2131951863;
        public static int T2 = 2131952055;
        public static int T3 = 2131952162;
        public static int T4 = 2131952419;
        public static int U = 2131951679;
        public static int U0 = 2131951811;
        public static int U1 = 2131951864;
        public static int U2 = 2131952056;
        public static int U3 = 2131952163;
        public static int U4 = 2131952420;
        public static int V = 2131951680;
        public static int V0 = 2131951812;
        public static int V1 = 2131951865;
        public static int V2 = 2131952057;
        public static int V3 = 2131952164;
        public static int V4 = 2131952421;
        public static int W = 2131951681;
        public static int W0 = 2131951814;
        public static int W1 = 2131951866;
        public static int W2 = 2131952058;
        public static int W3 = 2131952165;
        public static int W4 = 2131952422;
        public static int X = 2131951682;
        public static int X0 = 2131951815;
        public static int X1 = 2131951867;
        public static int X2 = 2131952059;
        public static int X3 = 2131952166;
        public static int X4 = 2131952423;
        public static int Y = 2131951683;
        public static int Y0 = 2131951816;
        public static int Y1 = 2131951868;
        public static int Y2 = 2131952060;
        public static int Y3 = 2131952169;
        public static int Y4 = 2131952424;
        public static int Z = 2131951684;
        public static int Z0 = 2131951817;
        public static int Z1 = 2131951869;
        public static int Z2 = 2131952061;
        public static int Z3 = 2131952167;
        public static int Z4 = 2131952425;
        /**
         * a..e are consecutive from this value. After them, f jumps to 2131951634.
         */
        public static int a = 2131951616;
        public static int a0 = 2131951685;
        public static int a1 = 2131951818;
        public static int a2 = 2131951870;
        public static int a3 = 2131952062;
        public static int a4 = 2131952168;
        public static int a5 = 2131952426;
        public static int b = 2131951617;
        public static int b0 = 2131951686;
        public static int b1 = 2131951819;
        public static int b2 = 2131951871;
        public static int b3 = 2131952063;
        public static int b4 = 2131952170;
        public static int b5 = 2131952427;
        public static int c = 2131951618;
        public static int c0 = 2131951687;
        public static int c1 = 2131951820;
        public static int c2 = 2131951872;
        public static int c3 = 2131952064;
        public static int c4 = 2131952171;
        public static int c5 = 2131952428;
        public static int d = 2131951619;
        public static int d0 = 2131951688;
        public static int d1 = 2131951821;
        public static int d2 = 2131951873;
        public static int d3 = 2131952065;
        public static int d4 = 2131952174;
        public static int d5 = 2131952429;
        public static int e = 2131951620;
        public static int e0 = 2131951689;
        public static int e1 = 2131951822;
        public static int e2 = 2131951874;
        public static int e3 = 2131952066;
        public static int e4 = 2131952172;
        public static int e5 = 2131952430;
        /**
         * f starts a new stretch, fourteen above e. It runs f..j consecutively before the order
         * breaks at k and l.
         */
        public static int f = 2131951634;
        public static int f0 = 2131951695;
        public static int f1 = 2131951823;
        public static int f2 = 2131951943;
        public static int f3 = 2131952067;
        public static int f4 = 2131952173;
        public static int f5 = 2131952431;
        public static int g = 2131951635;
        public static int g0 = 2131951696;
        public static int g1 = 2131951824;
        public static int g2 = 2131951944;
        public static int g3 = 2131952068;
        public static int g4 = 2131952175;
        public static int g5 = 2131952432;
        public static int h = 2131951636;
        public static int h0 = 2131951697;
        public static int h1 = 2131951825;
        public static int h2 = 2131951949;
        public static int h3 = 2131952069;
        public static int h4 = 2131952176;
        public static int h5 = 2131952433;
        public static int i = 2131951637;
        public static int i0 = 2131951743;
        public static int i1 = 2131951826;
        public static int i2 = 2131951950;
        public static int i3 = 2131952070;
        public static int i4 = 2131952177;
        public static int i5 = 2131952434;
        public static int j = 2131951638;
        public static int j0 = 2131951744;
        public static int j1 = 2131951827;
        public static int j2 = 2131951951;
        public static int j3 = 2131952071;
        public static int j4 = 2131952178;
        public static int j5 = 2131952435;
        /**
         * k is 2131951641 and l, on the next pair of lines, is 2131951640. Any code that maps from
         * these values back to names must not depend on alphabetical order.
         */
        public static int k = 2131951641;
        public static int k0 = 2131951745;
        public static int k1 = 2131951828;
        public static int k2 = 2131951952;
        public static int k3 = 2131952072;
        public static int k4 = 2131952181;
        public static int k5 = 2131952436;
        /**
         * l is one below k. m then jumps to 2131951645.
         */
        public static int l = 2131951640;
        public static int l0 = 2131951746;
        public static int l1 = 2131951834;
        public static int l2 = 2131951953;
        public static int l3 = 2131952073;
        public static int l4 = 2131952179;
        public static int l5 = 2131952437;
        public static int m = 2131951645;
        public static int m0 = 2131951747;
        public static int m1 = 2131951835;
        public static int m2 = 2131951954;
        public static int m3 = 2131952074;
        public static int m4 = 2131952180;
        public static int m5 = 2131952438;
        public static int n = 2131951646;
        public static int n0 = 2131951748;
        public static int n1 = 2131951829;
        public static int n2 = 2131951955;
        public static int n3 = 2131952075;
        public static int n4 = 2131952182;
        public static int n5 = 2131952439;
        public static int o = 2131951647;
        public static int o0 = 2131951749;
        public static int o1 = 2131951830;
        public static int o2 = 2131951956;
        public static int o3 = 2131952076;
        public static int o4 = 2131952183;
        public static int o5 = 2131952440;
        public static int p = 2131951648;
        public static int p0 = 2131951698;
        public static int p1 = 2131951831;
        public static int p2 = 2131951959;
        public static int p3 = 2131952077;
        public static int p4 = 2131952389;
        public static int p5 = 2131952441;
        public static int q = 2131951649;
        public static int q0 = 2131951699;
        public static int q1 = 2131951832;
        public static int q2 = 2131951960;
        public static int q3 = 2131952078;
        public static int q4 = 2131952390;
        public static int q5 = 2131952442;
        public static int r = 2131951650;
        public static int r0 = 2131951700;
        public static int r1 = 2131951833;
        public static int r2 = 2131951961;
        public static int r3 = 2131952079;
        public static int r4 = 2131952391;
        public static int r5 = 2131952443;
        public static int s = 2131951651;
        public static int s0 = 2131951704;
        public static int s1 = 2131951836;
        public static int s2 = 2131951962;
        public static int s3 = 2131952080;
        public static int s4 = 2131952392;
        public static int s5 = 2131952444;
        public static int t = 2131951652;
        public static int t0 = 2131951701;
        public static int t1 = 2131951837;
        public static int t2 = 2131951963;
        public static int t3 = 2131952081;
        public static int t4 = 2131952393;
        public static int t5 = 2131952445;
        public static int u = 2131951653;
        public static int u0 = 2131951702;
        public static int u1 = 2131951838;
        public static int u2 = 2131951964;
        public static int u3 = 2131952082;
        public static int u4 = 2131952394;
        public static int u5 = 2131952446;
        public static int v = 2131951654;
        public static int v0 = 2131951703;
        public static int v1 = 2131951839;
        public static int v2 = 2131951965;
        public static int v3 = 2131952083;
        public static int v4 = 2131952395;
        public static int v5 = 2131952447;
        public static int w = 2131951655;
        public static int w0 = 2131951705;
        public static int w1 = 2131951840;
        public static int w2 = 2131951966;
        public static int w3 = 2131952084;
        public static int w4 = 2131952396;
        public static int w5 = 2131952448;
        public static int x = 2131951656;
        public static int x0 = 2131951706;
        public static int x1 = 2131951841;
        public static int x2 = 2131951967;
        public static int x3 = 2131952085;
        public static int x4 = 2131952397;
        public static int x5 = 2131952449;
        public static int y = 2131951657;
        public static int y0 = 2131951707;
        public static int y1 = 2131951842;
        public static int y2 = 2131951973;
        public static int y3 = 2131952086;
        public static int y4 = 2131952398;
        public static int y5 = 2131952450;
        public static int z = 2131951658;
        public static int z0 = 2131951711;
        public static int z1 = 2131951843;
        public static int z2 = 2131951968;
        public static int z3 = 2131952087;
        public static int z4 = 2131952399;
        public static int z5 = 2131952451;
    }

    /**
     * Values rise in the order a..z, A..Z, a0..z0, A0..W0. The first 78 of them form one unbroken
     * run, from a (2131165259) to z0 (2131165336).
     */
    public static final class StyleIds {
        public static int A = 2131165285;
        /**
         * A0 continues the long run at 2131165337. The next name, B0, jumps six higher.
         */
        public static int A0 = 2131165337;
        public static int B = 2131165286;
        public static int B0 = 2131165343;
        public static int C = 2131165287;
        public static int C0 = 2131165344;
        public static int D = 2131165288;
        public static int D0 = 2131165345;
        public static int E = 2131165289;
        public static int E0 = 2131165346;
        public static int F = 2131165290;
        public static int F0 = 2131165347;
        public static int G = 2131165291;
        public static int G0 = 2131165348;
        public static int H = 2131165292;
        public static int H0 = 2131165349;
        public static int I = 2131165293;
        public static int I0 = 2131165350;
        public static int J = 2131165294;
        /**
         * J0 is 175 above I0. J0..Q0 are consecutive, R0 skips one value, and R0..U0 are
         * consecutive again.
         */
        public static int J0 = 2131165525;
        public static int K = 2131165295;
        public static int K0 = 2131165526;
        public static int L = 2131165296;
        public static int L0 = 2131165527;
        public static int M = 2131165297;
        public static int M0 = 2131165528;
        public static int N = 2131165298;
        public static int N0 = 2131165529;
        public static int O = 2131165299;
        public static int O0 = 2131165530;
        public static int P = 2131165300;
        public static int P0 = 2131165531;
        public static int Q = 2131165301;
        public static int Q0 = 2131165532;
        public static int R = 2131165302;
        public static int R0 = 2131165534;
        public static int S = 2131165303;
        public static int S0 = 2131165535;
        public static int T = 2131165304;
        public static int T0 = 2131165536;
        public static int U = 2131165305;
        public static int U0 = 2131165537;
        public static int V = 2131165306;
        /**
         * V0 and W0 are an adjacent pair, set well above U0.
         */
        public static int V0 = 2131165597;
        public static int W = 2131165307;
        public static int W0 = 2131165598;
        public static int X = 2131165308;
        public static int Y = 2131165309;
        public static int Z = 2131165310;
        /**
         * This is the lowest value here. z is 25 higher, A follows at 2131165285, and the run
         * continues through z0.
         */
        public static int a = 2131165259;
        public static int a0 = 2131165311;
        public static int b = 2131165260;
        public static int b0 = 2131165312;
        public static int c = 2131165261;
        public static int c0 = 2131165313;
        public static int d = 2131165262;
        public static int d0 = 2131165314;
        public static int e = 2131165263;
        public static int e0 = 2131165315;
        public static int f = 2131165264;
        public static int f0 = 2131165316;
        public static int g = 2131165265;
        public static int g0 = 2131165317;
        public static int h = 2131165266;
        public static int h0 = 2131165318;
        public static int i = 2131165267;
        public static int i0 = 2131165319;
        public static int j = 2131165268;
        public static int j0 = 2131165320;
        public static int k = 2131165269;
        public static int k0 = 2131165321;
        public static int l = 2131165270;
        public static int l0 = 2131165322;
        public static int m = 2131165271;
        public static int m0 = 2131165323;
        public static int n = 2131165272;
        public static int n0 = 2131165324;
        public static int o = 2131165273;
        public static int o0 = 2131165325;
        public static int p = 2131165274;
        public static int p0 = 2131165326;
        public static int q = 2131165275;
        public static int q0 = 2131165327;
        public static int r = 2131165276;
        public static int r0 = 2131165328;
        public static int s = 2131165277;
        public static int s0 = 2131165329;
        public static int t = 2131165278;
        public static int t0 = 2131165330;
        public static int u = 2131165279;
        public static int u0 = 2131165331;
        public static int v = 2131165280;
        public static int v0 = 2131165332;
        public static int w = 2131165281;
        public static int w0 = 2131165333;
        public static int x = 2131165282;
        public static int x0 = 2131165334;
        public static int y = 2131165283;
        public static int y0 = 2131165335;
        public static int z = 2131165284;
        public static int z0 = 2131165336;
    }

    /**
     * Holds seven consecutive values, from a (2131427328) to g (2131427334).
     */
    public static final class InterpolatorIds {
        public static int a = 2131427328;
        public static int b = 2131427329;
        public static int c = 2131427330;
        public static int d = 2131427331;
        public static int e = 2131427332;
        public static int f = 2131427333;
        public static int g = 2131427334;
    }

    /**
     * Holds six consecutive values, from a (2130837507) to f (2130837512).
     */
    public static final class DrawableIds {
        public static int a = 2130837507;
        public static int b = 2130837508;
        public static int c = 2130837509;
        public static int d = 2130837510;
        public static int e = 2130837511;
        public static int f = 2130837512;
    }

    /**
     * The sequence a..z, A..Z, a0..z0, A0..Z0, a1..z1, A1..Z1, a2..z2, A2..Z2, a3..z3, A3..Z3,
     * a4..z4, A4..Z4, a5..f5 rises strictly in value. Many of these values reappear as elements of
     * the Styleable arrays below, so changing one here without changing the matching array entry
     * leaves the two out of step.
     */
    public static final class LayoutIds {
        public static int A = 2130903068;
        public static int A0 = 2130903312;
        public static int A1 = 2130903595;
        public static int A2 = 2130903971;
        public static int A3 = 2130904088;
        public static int A4 = 2130904351;
        public static int B = 2130903069;
        public static int B0 = 2130903313;
        public static int B1 = 2130903596;
        public static int B2 = 2130903972;
        public static int B3 = 2130904089;
        public static int B4 = 2130904353;
        public static int C = 2130903070;
        public static int C0 = 2130903314;
        public static int C1 = 2130903597;
        public static int C2 = 2130903973;
        public static int C3 = 2130904090;
        public static int C4 = 2130904357;
        public static int D = 2130903071;
        public static int D0 = 2130903316;
        public static int D1 = 2130903598;
        public static int D2 = 2130903974;
        public static int D3 = 2130904112;
        public static int D4 = 2130904358;
        public static int E = 2130903072;
        public static int E0 = 2130903317;
        public static int E1 = 2130903599;
        public static int E2 = 2130903975;
        public static int E3 = 2130904113;
        public static int E4 = 2130904359;
        public static int F = 2130903073;
        public static int F0 = 2130903318;
        public static int F1 = 2130903600;
        public static int F2 = 2130903976;
        public static int F3 = 2130904115;
        public static int F4 = 2130904360;
        public static int G = 2130903074;
        public static int G0 = 2130903319;
        public static int G1 = 2130903601;
        public static int G2 = 2130903977;
        public static int G3 = 2130904116;
        public static int G4 = 2130904361;
        public static int H = 2130903075;
        public static int H0 = 2130903344;
        public static int H1 = 2130903609;
        public static int H2 = 2130903978;
        public static int H3 = 2130904117;
        public static int H4 = 2130904362;
        public static int I = 2130903077;
        public static int I0 = 2130903346;
        public static int I1 = 2130903611;
        public static int I2 = 2130903979;
        public static int I3 = 2130904118;
        public static int I4 = 2130904364;
        public static int J = 2130903079;
        public static int J0 = 2130903368;
        public static int J1 = 2130903616;
        public static int J2 = 2130903980;
        public static int J3 = 2130904136;
        public static int J4 = 2130904365;
        public static int K = 2130903081;
        public static int K0 = 2130903373;
        public static int K1 = 2130903624;
        public static int K2 = 2130903981;
        public static int K3 = 2130904141;
        public static int K4 = 2130904367;
        public static int L = 2130903082;
        public static int L0 = 2130903383;
        public static int L1 = 2130903631;
        public static int L2 = 2130903982;
        public static int L3 = 2130904145;
        public static int L4 = 2130904370;
        public static int M = 2130903083;
        public static int M0 = 2130903384;
        public static int M1 = 2130903632;
        public static int M2 = 2130903983;
        public static int M3 = 2130904146;
        public static int M4 = 2130904371;
        public static int N = 2130903084;
        public static int N0 = 2130903385;
        public static int N1 = 2130903636;
        public static int N2 = 2130903984;
        public static int N3 = 2130904154;
        public static int N4 = 2130904374;
        public static int O = 2130903087;
        public static int O0 = 2130903386;
        public static int O1 = 2130903642;
        public static int O2 = 2130903985;
        public static int O3 = 2130904164;
        public static int O4 = 2130904375;
        public static int P = 2130903088;
        public static int P0 = 2130903387;
        public static int P1 = 2130903643;
        public static int P2 = 2130903986;
        public static int P3 = 2130904165;
        public static int P4 = 2130904377;
        public static int Q = 2130903089;
        public static int Q0 = 2130903388;
        public static int Q1 = 2130903644;
        public static int Q2 = 2130903987;
        public static int Q3 = 2130904166;
        public static int Q4 = 2130904382;
        public static int R = 2130903101;
        public static int R0 = 2130903389;
        public static int R1 = 2130903649;
        public static int R2 = 2130903988;
        public static int R3 = 2130904167;
        public static int R4 = 2130904394;
        public static int S = 2130903102;
        public static int S0 = 2130903399;
        public static int S1 = 2130903655;
        public static int S2 = 2130903989;
        public static int S3 = 2130904177;
        public static int S4 = 2130904395;
        public static int T = 2130903108;
        public static int T0 = 2130903435;
        public static int T1 = 2130903662;
        public static int T2 = 2130903990;
        public static int T3 = 2130904187;
        public static int T4 = 2130904405;
        public static int U = 2130903110;
        public static int U0 = 2130903446;
        public static int U1 = 2130903665;
        public static int U2 = 2130903991;
        public static int U3 = 2130904201;
        public static int U4 = 2130904438;
        public static int V = 2130903111;
        public static int V0 = 2130903452;
        public static int V1 = 2130903679;
        public static int V2 = 2130903992;
        public static int V3 = 2130904206;
        public static int V4 = 2130904444;
        public static int W = 2130903112;
        public static int W0 = 2130903453;
        public static int W1 = 2130903708;
        public static int W2 = 2130903993;
        public static int W3 = 2130904207;
        public static int W4 = 2130904452;
        public static int X = 2130903113;
        public static int X0 = 2130903454;
        public static int X1 = 2130903714;
        public static int X2 = 2130903994;
        public static int X3 = 2130904209;
        public static int X4 = 2130904453;
        public static int Y = 2130903114;
        public static int Y0 = 2130903455;
        public static int Y1 = 2130903801;
        public static int Y2 = 2130903995;
        public static int Y3 = 2130904210;
        public static int Y4 = 2130904454;
        public static int Z = 2130903122;
        public static int Z0 = 2130903456;
        public static int Z1 = 2130903804;
        public static int Z2 = 2130903996;
        public static int Z3 = 2130904211;
        public static int Z4 = 2130904455;
        /**
         * This is the base of the holder. a through z run consecutively to 2130903067, and A
         * through H continue to 2130903075.
         */
        public static int a = 2130903042;
        public static int a0 = 2130903129;
        public static int a1 = 2130903461;
        public static int a2 = 2130903805;
        public static int a3 = 2130903997;
        public static int a4 = 2130904215;
        public static int a5 = 2130904456;
        public static int b = 2130903043;
        public static int b0 = 2130903130;
        public static int b1 = 2130903464;
        public static int b2 = 2130903806;
        public static int b3 = 2130903998;
        public static int b4 = 2130904217;
        public static int b5 = 2130904457;
        public static int c = 2130903044;
        public static int c0 = 2130903131;
        public static int c1 = 2130903466;
        public static int c2 = 2130903807;
        public static int c3 = 2130903999;
        public static int c4 = 2130904218;
        public static int c5 = 2130904458;
        public static int d = 2130903045;
        public static int d0 = 2130903132;
        public static int d1 = 2130903472;
        public static int d2 = 2130903808;
        public static int d3 = 2130904000;
        public static int d4 = 2130904219;
        public static int d5 = 2130904459;
        public static int e = 2130903046;
        public static int e0 = 2130903151;
        public static int e1 = 2130903473;
        public static int e2 = 2130903809;
        public static int e3 = 2130904001;
        public static int e4 = 2130904220;
        public static int e5 = 2130904460;
        public static int f = 2130903047;
        public static int f0 = 2130903173;
        public static int f1 = 2130903474;
        public static int f2 = 2130903810;
        public static int f3 = 2130904002;
        public static int f4 = 2130904255;
        public static int f5 = 2130904461;
        public static int g = 2130903048;
        public static int g0 = 2130903192;
        public static int g1 = 2130903475;
        public static int g2 = 2130903811;
        public static int g3 = 2130904003;
        public static int g4 = 2130904278;
        public static int h = 2130903049;
        public static int h0 = 2130903193;
        public static int h1 = 2130903476;
        public static int h2 = 2130903812;
        public static int h3 = 2130904005;
        public static int h4 = 2130904280;
        public static int i = 2130903050;
        public static int i0 = 2130903194;
        public static int i1 = 2130903477;
        public static int i2 = 2130903813;
        public static int i3 = 2130904006;
        public static int i4 = 2130904281;
        public static int j = 2130903051;
        public static int j0 = 2130903195;
        public static int j1 = 2130903478;
        public static int j2 = 2130903814;
        public static int j3 = 2130904015;
        public static int j4 = 2130904282;
        public static int k = 2130903052;
        public static int k0 = 2130903196;
        public static int k1 = 2130903479;
        public static int k2 = 2130903815;
        public static int k3 = 2130904017;
        public static int k4 = 2130904284;
        public static int l = 2130903053;
        public static int l0 = 2130903197;
        public static int l1 = 2130903480;
        public static int l2 = 2130903816;
        public static int l3 = 2130904019;
        public static int l4 = 2130904285;
        public static int m = 2130903054;
        public static int m0 = 2130903198;
        public static int m1 = 2130903481;
        public static int m2 = 2130903817;
        public static int m3 = 2130904022;
        public static int m4 = 2130904286;
        public static int n = 2130903055;
        public static int n0 = 2130903200;
        public static int n1 = 2130903485;
        public static int n2 = 2130903818;
        public static int n3 = 2130904024;
        public static int n4 = 2130904287;
        public static int o = 2130903056;
        public static int o0 = 2130903203;
        public static int o1 = 2130903486;
        public static int o2 = 2130903820;
        public static int o3 = 2130904026;
        public static int o4 = 2130904298;
        public static int p = 2130903057;
        public static int p0 = 2130903205;
        public static int p1 = 2130903489;
        public static int p2 = 2130903822;
        public static int p3 = 2130904027;
        public static int p4 = 2130904299;
        public static int q = 2130903058;
        public static int q0 = 2130903206;
        public static int q1 = 2130903490;
        public static int q2 = 2130903887;
        public static int q3 = 2130904028;
        public static int q4 = 2130904310;
        public static int r = 2130903059;
        public static int r0 = 2130903208;
        public static int r1 = 2130903491;
        public static int r2 = 2130903896;
        public static int r3 = 2130904070;
        public static int r4 = 2130904320;
        public static int s = 2130903060;
        public static int s0 = 2130903209;
        public static int s1 = 2130903492;
        public static int s2 = 2130903897;
        public static int s3 = 2130904071;
        public static int s4 = 2130904321;
        public static int t = 2130903061;
        public static int t0 = 2130903245;
        public static int t1 = 2130903520;
        public static int t2 = 2130903958;
        public static int t3 = 2130904072;
        public static int t4 = 2130904332;
        public static int u = 2130903062;
        public static int u0 = 2130903256;
        public static int u1 = 2130903553;
        public static int u2 = 2130903959;
        public static int u3 = 2130904076;
        public static int u4 = 2130904333;
        public static int v = 2130903063;
        public static int v0 = 2130903292;
        public static int v1 = 2130903590;
        public static int v2 = 2130903960;
        public static int v3 = 2130904078;
        public static int v4 = 2130904334;
        public static int w = 2130903064;
        public static int w0 = 2130903299;
        public static int w1 = 2130903591;
        public static int w2 = 2130903962;
        public static int w3 = 2130904079;
        public static int w4 = 2130904340;
        public static int x = 2130903065;
        public static int x0 = 2130903300;
        public static int x1 = 2130903592;
        public static int x2 = 2130903968;
        public static int x3 = 2130904083;
        public static int x4 = 2130904341;
        public static int y = 2130903066;
        public static int y0 = 2130903301;
        public static int y1 = 2130903593;
        public static int y2 = 2130903969;
        public static int y3 = 2130904084;
        public static int y4 = 2130904342;
        public static int z = 2130903067;
        public static int z0 = 2130903311;
        public static int z1 = 2130903594;
        public static int z2 = 2130903970;
        public static int z3 = 2130904086;
        public static int z4 = 2130904350;
    }

    /**
     * Two kinds of data live here. Single-name fields such as b, K0 or h1 hold small numbers from
     * 0 to 126, with many numbers repeated across fields. The int arrays, declared last, hold
     * larger values. Several runs of the small fields count up from 0 to exactly one less than the
     * length of an array, so changing an array's length or order shifts what every matching
     * position means. Every array lists its values in strictly ascending order, so any code that
     * searches them by bisection relies on that order being kept.
     */
    public static final class Styleable {
        /**
         * A is 25. It falls in the run b..z, A..D, which counts 0 to 28 without a gap. That is 29
         * values, the same count as the entries in primaryColorsArray.
         */
        public static int A = 25;
        public static int A0 = 3;
        /**
         * A1 is 19. It sits in the longest run here, which starts at h1 = 0 and counts up through
         * z1, A1..Z1, a2..z2, a3..z3 and A3..D3 to reach 126. Note that d1 also holds 19, so a
         * number alone does not identify a field.
         */
        public static int A1 = 19;
        public static int A2 = 71;
        /**
         * A3 is 123, near the top of the long run that starts at h1.
         */
        public static int A3 = 123;
        public static int A5 = 10;
        public static int A6 = 28;
        public static int A7 = 4;
        public static int A8 = 9;
        public static int B = 26;
        public static int B1 = 20;
        public static int B2 = 72;
        public static int B3 = 124;
        public static int B4 = 0;
        public static int B5 = 11;
        public static int B6 = 29;
        public static int B8 = 10;
        public static int C = 27;
        public static int C0 = 0;
        public static int C1 = 21;
        public static int C2 = 73;
        public static int C3 = 125;
        public static int C4 = 1;
        public static int C5 = 12;
        public static int C6 = 30;
        public static int C7 = 0;
        public static int C8 = 11;
        public static int D = 28;
        public static int D0 = 1;
        public static int D1 = 22;
        public static int D2 = 74;
        /**
         * D3 holds 126, the largest number among the single-name fields. It is one less than the
         * 127 entries in materialAttrsArray.
         */
        public static int D3 = 126;
        public static int D4 = 2;
        public static int D5 = 13;
        public static int D6 = 31;
        public static int D7 = 1;
        public static int D8 = 12;
        public static int E0 = 2;
        public static int E1 = 23;
        public static int E2 = 75;
        public static int E4 = 3;
        public static int E5 = 14;
        public static int E6 = 32;
        public static int E7 = 2;
        public static int E8 = 13;
        /**
         * F is 0, as are C0, H, K, R, U and many others. Zero recurs as the start of several
         * separate counts, so these fields cannot be told apart by value.
         */
        public static int F = 0;
        public static int F0 = 3;
        public static int F1 = 24;
        public static int F2 = 76;
        public static int F3 = 0;
        public static int F4 = 4;
        public static int F5 = 15;
        public static int F6 = 33;
        public static int F7 = 3;
        public static int F8 = 14;
        public static int G0 = 4;
        public static int G1 = 25;
        public static int G2 = 77;
        public static int G4 = 5;
        public static int G5 = 16;
        public static int G6 = 34;
        public static int G7 = 4;
        public static int G8 = 15;
        public static int H = 0;
        public static int H0 = 5;
        public static int H1 = 26;
        public static int H2 = 78;
        public static int H3 = 0;
        public static int H4 = 6;
        public static int H5 = 17;
        public static int H6 = 35;
        public static int H7 = 5;
        public static int H8 = 16;
        public static int I0 = 6;
        public static int I1 = 27;
        public static int I2 = 79;
        public static int I3 = 1;
        public static int I4 = 7;
        public static int I5 = 18;
        public static int I8 = 17;
        public static int J1 = 28;
        public static int J2 = 80;
        public static int J3 = 2;
        public static int J4 = 8;
        public static int J5 = 19;
        public static int J6 = 0;
        public static int J7 = 0;
        public static int J8 = 18;
        /**
         * K..P count 0 to 5. That is six values, matching the six entries of toolbarAttrsArray.
         */
        public static int K = 0;
        /**
         * K0 starts the run K0..Z0, a1..f1, which counts 0 to 21. Those 22 values match the 22
         * entries of actionBarAttrsArray.
         */
        public static int K0 = 0;
        public static int K1 = 29;
        public static int K2 = 81;
        public static int K3 = 3;
        public static int K4 = 9;
        public static int K5 = 20;
        public static int K6 = 1;
        public static int K8 = 19;
        public static int L = 1;
        public static int L0 = 1;
        public static int L1 = 30;
        public static int L2 = 82;
        public static int L3 = 4;
        public static int L4 = 10;
        public static int L5 = 21;
        public static int L6 = 2;
        public static int L7 = 0;
        public static int L8 = 20;
        public static int M = 2;
        public static int M0 = 2;
        public static int M1 = 31;
        public static int M2 = 83;
        public static int M4 = 11;
        public static int M5 = 22;
        public static int M7 = 1;
        public static int M8 = 21;
        public static int N = 3;
        public static int N0 = 3;
        public static int N1 = 32;
        public static int N2 = 84;
        public static int N3 = 0;
        public static int N6 = 0;
        public static int N7 = 2;
        public static int N8 = 22;
        public static int O = 4;
        public static int O0 = 4;
        public static int O1 = 33;
        public static int O2 = 85;
        public static int O3 = 1;
        public static int O4 = 0;
        public static int O5 = 0;
        public static int O7 = 3;
        public static int O8 = 23;
        public static int P = 5;
        public static int P0 = 5;
        public static int P1 = 34;
        public static int P2 = 86;
        public static int P3 = 2;
        public static int P4 = 1;
        public static int P5 = 1;
        public static int P6 = 0;
        public static int P7 = 4;
        public static int P8 = 24;
        public static int Q0 = 6;
        public static int Q1 = 35;
        public static int Q2 = 87;
        public static int Q3 = 3;
        public static int Q5 = 2;
        public static int Q6 = 1;
        public static int Q7 = 5;
        public static int Q8 = 25;
        public static int R = 0;
        public static int R0 = 7;
        public static int R1 = 36;
        public static int R2 = 88;
        public static int R4 = 0;
        public static int R5 = 3;
        public static int R7 = 6;
        public static int R8 = 26;
        public static int S = 1;
        public static int S0 = 8;
        public static int S1 = 37;
        public static int S2 = 89;
        public static int S3 = 0;
        public static int S4 = 1;
        public static int S5 = 4;
        public static int S6 = 0;
        public static int S7 = 7;
        public static int S8 = 27;
        public static int T0 = 9;
        public static int T1 = 38;
        public static int T2 = 90;
        public static int T3 = 1;
        public static int T4 = 2;
        public static int T5 = 5;
        public static int T6 = 1;
        public static int T7 = 8;
        public static int T8 = 28;
        public static int U = 0;
        public static int U0 = 10;
        public static int U1 = 39;
        public static int U2 = 91;
        public static int U3 = 2;
        public static int U4 = 3;
        public static int U5 = 6;
        public static int U6 = 2;
        public static int U7 = 9;
        public static int U8 = 29;
        public static int V = 1;
        public static int V0 = 11;
        public static int V1 = 40;
        public static int V2 = 92;
        public static int V3 = 3;
        public static int V4 = 4;
        public static int V5 = 7;
        public static int V6 = 3;
        public static int V7 = 10;
        public static int W = 2;
        public static int W0 = 12;
        public static int W1 = 41;
        public static int W2 = 93;
        public static int W3 = 4;
        public static int W4 = 5;
        public static int W5 = 8;
        public static int W6 = 4;
        public static int W7 = 11;
        public static int W8 = 0;
        public static int X = 3;
        public static int X0 = 13;
        public static int X1 = 42;
        public static int X2 = 94;
        public static int X3 = 5;
        public static int X4 = 6;
        public static int X6 = 5;
        public static int X7 = 12;
        public static int X8 = 1;
        public static int Y = 4;
        public static int Y0 = 14;
        public static int Y1 = 43;
        public static int Y2 = 95;
        public static int Y3 = 6;
        public static int Y4 = 7;
        public static int Y5 = 0;
        public static int Y6 = 6;
        public static int Y7 = 13;
        public static int Y8 = 2;
        public static int Z = 5;
        public static int Z0 = 15;
        public static int Z1 = 44;
        public static int Z2 = 96;
        public static int Z3 = 7;
        public static int Z4 = 8;
        public static int Z5 = 1;
        public static int Z6 = 7;
        public static int Z8 = 3;
        public static int a0 = 6;
        public static int a1 = 16;
        public static int a2 = 45;
        public static int a3 = 97;
        public static int a6 = 2;
        public static int a7 = 8;
        public static int a8 = 0;
        public static int a9 = 4;
        /**
         * b is 0 and starts the run that ends at D = 28. The same 29-step count appears in the
         * length of primaryColorsArray.
         */
        public static int b = 0;
        public static int b0 = 7;
        public static int b1 = 17;
        public static int b2 = 46;
        public static int b3 = 98;
        public static int b4 = 0;
        public static int b5 = 0;
        public static int b6 = 3;
        public static int b7 = 9;
        public static int b8 = 1;
        public static int c = 1;
        public static int c1 = 18;
        public static int c2 = 47;
        public static int c3 = 99;
        public static int c4 = 1;
        public static int c5 = 1;
        public static int c6 = 4;
        public static int c7 = 10;
        public static int c8 = 2;
        public static int c9 = 0;
        public static int d = 2;
        public static int d0 = 0;
        public static int d1 = 19;
        public static int d2 = 48;
        public static int d3 = 100;
        public static int d4 = 2;
        public static int d5 = 2;
        public static int d6 = 5;
        public static int d7 = 11;
        public static int d8 = 3;
        public static int d9 = 1;
        public static int e = 3;
        public static int e0 = 1;
        public static int e1 = 20;
        public static int e2 = 49;
        public static int e3 = 101;
        public static int e4 = 3;
        public static int e5 = 3;
        public static int e6 = 6;
        public static int e7 = 12;
        public static int e8 = 4;
        public static int e9 = 2;
        public static int f = 4;
        public static int f0 = 2;
        public static int f1 = 21;
        public static int f2 = 50;
        public static int f3 = 102;
        public static int f4 = 4;
        public static int f6 = 7;
        public static int f7 = 13;
        public static int f8 = 5;
        public static int g = 5;
        public static int g0 = 3;
        public static int g2 = 51;
        public static int g3 = 103;
        public static int g4 = 5;
        public static int g5 = 0;
        public static int g6 = 8;
        public static int g7 = 14;
        public static int g8 = 6;
        public static int g9 = 0;
        public static int h = 6;
        public static int h0 = 4;
        /**
         * h1 is 0 and opens the single longest run of these fields, which ends at D3 = 126. Adding
         * or removing a name inside that run changes the numbers held by every later field in it.
         */
        public static int h1 = 0;
        public static int h2 = 52;
        public static int h3 = 104;
        public static int h4 = 6;
        public static int h5 = 1;
        public static int h6 = 9;
        public static int h7 = 15;
        public static int h8 = 7;
        public static int h9 = 1;
        public static int i = 7;
        public static int i0 = 5;
        public static int i1 = 1;
        public static int i2 = 53;
        public static int i3 = 105;
        public static int i6 = 10;
        public static int i7 = 16;
        public static int i8 = 8;
        public static int i9 = 2;
        public static int j = 8;
        public static int j1 = 2;
        public static int j2 = 54;
        public static int j3 = 106;
        public static int j4 = 0;
        public static int j5 = 0;
        public static int j6 = 11;
        public static int j7 = 17;
        public static int j8 = 9;
        public static int k = 9;
        public static int k0 = 0;
        public static int k1 = 3;
        public static int k2 = 55;
        public static int k3 = 107;
        public static int k4 = 1;
        public static int k5 = 1;
        public static int k6 = 12;
        public static int k7 = 18;
        public static int k8 = 10;
        public static int l = 10;
        public static int l0 = 1;
        public static int l1 = 4;
        public static int l2 = 56;
        public static int l3 = 108;
        public static int l4 = 2;
        public static int l5 = 2;
        public static int l6 = 13;
        public static int l7 = 19;
        public static int l8 = 11;
        public static int m = 11;
        public static int m1 = 5;
        public static int m2 = 57;
        public static int m3 = 109;
        public static int m4 = 3;
        public static int m5 = 3;
        public static int m6 = 14;
        public static int m7 = 20;
        public static int m8 = 12;
        public static int n = 12;
        public static int n0 = 0;
        public static int n1 = 6;
        public static int n2 = 58;
        public static int n3 = 110;
        public static int n4 = 4;
        public static int n5 = 4;
        public static int n6 = 15;
        public static int n7 = 21;
        public static int n8 = 13;
        public static int o = 13;
        public static int o0 = 1;
        public static int o1 = 7;
        public static int o2 = 59;
        public static int o3 = 111;
        public static int o4 = 5;
        public static int o5 = 5;
        public static int o6 = 16;
        public static int o7 = 22;
        public static int o8 = 14;
        public static int p = 14;
        public static int p0 = 2;
        public static int p1 = 8;
        public static int p2 = 60;
        public static int p3 = 112;
        public static int p4 = 6;
        public static int p6 = 17;
        public static int p7 = 23;
        public static int p8 = 15;
        public static int q = 15;
        public static int q0 = 3;
        public static int q1 = 9;
        public static int q2 = 61;
        public static int q3 = 113;
        public static int q4 = 7;
        public static int q5 = 0;
        public static int q6 = 18;
        public static int q7 = 24;
        public static int r = 16;
        public static int r1 = 10;
        public static int r2 = 62;
        public static int r3 = 114;
        public static int r4 = 8;
        public static int r5 = 1;
        public static int r6 = 19;
        public static int r7 = 25;
        public static int r8 = 0;
        public static int s = 17;
        public static int s0 = 0;
        public static int s1 = 11;
        public static int s2 = 63;
        public static int s3 = 115;
        public static int s4 = 9;
        public static int s5 = 2;
        public static int s6 = 20;
        public static int s7 = 26;
        public static int s8 = 1;
        public static int t = 18;
        public static int t0 = 1;
        public static int t1 = 12;
        public static int t2 = 64;
        public static int t3 = 116;
        public static int t5 = 3;
        public static int t6 = 21;
        public static int t7 = 27;
        public static int t8 = 2;
        public static int u = 19;
        public static int u0 = 2;
        public static int u1 = 13;
        public static int u2 = 65;
        public static int u3 = 117;
        public static int u4 = 0;
        public static int u5 = 4;
        public static int u6 = 22;
        public static int u7 = 28;
        public static int u8 = 3;
        public static int v = 20;
        public static int v0 = 3;
        public static int v1 = 14;
        public static int v2 = 66;
        public static int v3 = 118;
        public static int v4 = 1;
        public static int v5 = 5;
        public static int v6 = 23;
        public static int v8 = 4;
        public static int w = 21;
        public static int w1 = 15;
        public static int w2 = 67;
        public static int w3 = 119;
        public static int w4 = 2;
        public static int w5 = 6;
        public static int w6 = 24;
        public static int w7 = 0;
        public static int w8 = 5;
        public static int x = 22;
        public static int x0 = 0;
        public static int x1 = 16;
        public static int x2 = 68;
        public static int x3 = 120;
        public static int x5 = 7;
        public static int x6 = 25;
        public static int x7 = 1;
        public static int x8 = 6;
        public static int y = 23;
        public static int y0 = 1;
        public static int y1 = 17;
        public static int y2 = 69;
        public static int y3 = 121;
        public static int y4 = 0;
        public static int y5 = 8;
        public static int y6 = 26;
        public static int y7 = 2;
        public static int y8 = 7;
        public static int z = 24;
        public static int z0 = 2;
        public static int z1 = 18;
        public static int z2 = 70;
        public static int z3 = 122;
        public static int z4 = 1;
        public static int z5 = 9;
        public static int z6 = 27;
        public static int z7 = 3;
        public static int z8 = 8;
        /**
         * Holds 29 values, and each one equals a LayoutIds field: the first three are Z, a0 and
         * b0, and the last is K4. M0..R0 appear here as six consecutive values. The count matches
         * the b..D run of 0 to 28 above.
         */
        public static int[] primaryColorsArray = {2130903122, 2130903129, 2130903130, 2130903384, 2130903385, 2130903386, 2130903387, 2130903388, 2130903389, 2130903435, 2130903455, 2130903456, 2130903492, 2130903616, 2130903624, 2130903631, 2130903632, 2130903636, 2130903655, 2130903679, 2130903820, 2130903962, 2130904071, 2130904078, 2130904079, 2130904207, 2130904211, 2130904353, 2130904367};
        /**
         * Holds one value from the lower range that starts with 16842. The same number opens
         * frameLayoutAttrsArray.
         */
        public static int[] systemAttrsArray = {16842931};
        /**
         * Holds a single lower-range value that appears in no other array in this class.
         */
        public static int[] themeAttrsArray = {16843071};
        /**
         * Has length zero, so reading any index throws ArrayIndexOutOfBoundsException, while a
         * loop over it simply does nothing. The field is not final and could be reassigned.
         */
        public static int[] emptyArray = new int[0];
        /**
         * All six values equal LayoutIds fields: Z, a0, w0, J1, Z3 and K4. Their order follows the
         * values, not the names.
         */
        public static int[] toolbarAttrsArray = {2130903122, 2130903129, 2130903299, 2130903616, 2130904211, 2130904367};
        /**
         * Holds two values, equal to LayoutIds t1 and T1.
         */
        public static int[] tabLayoutAttrsArray = {2130903520, 2130903662};
        /**
         * Holds eight entries: one lower-range value first, then values equal to LayoutIds n0, o0,
         * d2, e2, t2, M3 and N3. The ascending order puts the smaller lower-range number ahead of
         * the rest.
         */
        public static int[] switchAttrsArray = {16842994, 2130903200, 2130903203, 2130903808, 2130903809, 2130903958, 2130904146, 2130904154};
        /**
         * Holds six lower-range values, none of which matches a holder field.
         * colorStateAttrsArray2 has the same contents but is a separate array object, so writing
         * an element of one leaves the other unchanged.
         */
        public static int[] colorStateAttrsArray = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * Both values recur elsewhere. 16842960 also appears in viewAttrsArray, seekBarAttrsArray,
         * textViewAttrsArray and scrollViewAttrsArray. 16843161 also appears in dialogAttrsArray
         * and is the sole value of switchAttrsArray2.
         */
        public static int[] checkboxAttrsArray = {16842960, 16843161};
        /**
         * Holds four lower-range values. Its first value is the second value of
         * checkboxAttrsArray, so the two arrays overlap in exactly one element.
         */
        public static int[] dialogAttrsArray = {16843161, 16843849, 16843850, 16843851};
        /**
         * Holds one lower-range value, then values equal to LayoutIds S3, z4 and A4. The last two
         * are adjacent numbers.
         */
        public static int[] progressAttrsArray = {16843033, 2130904177, 2130904350, 2130904351};
        /**
         * Holds one lower-range value, which is shared with motionAttrsArray, followed by three
         * consecutive values equal to LayoutIds w4, x4 and y4.
         */
        public static int[] ratingAttrsArray = {16843074, 2130904340, 2130904341, 2130904342};
        /**
         * Holds seven lower-range values in ascending order. Its first value, 16842804, also opens
         * actionBarAttrsArray and themeAttrsArray2.
         */
        public static int[] textAppearanceAttrsArray = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * Holds 22 entries, matching the K0..f1 run. After one lower-range value come LayoutIds
         * U..Y, then d1..g1 and i1..l1 (h1's value is skipped), then 2130903496, which equals no
         * LayoutIds field. The last four values, after further entries, also end sliderAttrsArray.
         */
        public static int[] actionBarAttrsArray = {16842804, 2130903110, 2130903111, 2130903112, 2130903113, 2130903114, 2130903472, 2130903473, 2130903474, 2130903475, 2130903477, 2130903478, 2130903479, 2130903480, 2130903496, 2130903553, 2130903591, 2130903600, 2130903708, 2130903801, 2130904255, 2130904310};
        /**
         * Holds 127 entries, matching the h1..D3 run of 0 to 126. Two lower-range values come
         * first. Then follow LayoutIds a..m and o..G, which skips n (textViewAttrsArray holds n).
         * The array ends with ten consecutive values, equal to Z4 and a5..f5, the top of
         * LayoutIds.
         */
        public static int[] materialAttrsArray = {16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903079, 2130903081, 2130903082, 2130903083, 2130903084, 2130903108, 2130903173, 2130903192, 2130903193, 2130903194, 2130903195, 2130903196, 2130903205, 2130903206, 2130903245, 2130903256, 2130903312, 2130903313, 2130903314, 2130903316, 2130903317, 2130903318, 2130903319, 2130903344, 2130903346, 2130903368, 2130903399, 2130903452, 2130903453, 2130903454, 2130903461, 2130903466, 2130903485, 2130903486, 2130903489, 2130903490, 2130903491, 2130903631, 2130903649, 2130903804, 2130903805, 2130903806, 2130903807, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130904026, 2130904027, 2130904028, 2130904070, 2130904072, 2130904086, 2130904088, 2130904089, 2130904090, 2130904115, 2130904116, 2130904117, 2130904118, 2130904165, 2130904166, 2130904219, 2130904278, 2130904280, 2130904281, 2130904282, 2130904284, 2130904285, 2130904286, 2130904287, 2130904298, 2130904299, 2130904370, 2130904371, 2130904374, 2130904375, 2130904438, 2130904452, 2130904453, 2130904454, 2130904455, 2130904456, 2130904457, 2130904458, 2130904459, 2130904460, 2130904461};
        /**
         * Holds a single value, equal to LayoutIds O.
         */
        public static int[] chipAttrsArray = {2130903087};
        /**
         * Holds five entries: three lower-range values, then LayoutIds P, then 2130903703, which
         * equals no LayoutIds field. Its first value is shared with swipeAttrsArray.
         */
        public static int[] imageViewAttrsArray = {16843173, 16843551, 16844359, 2130903088, 2130903703};
        /**
         * Holds one lower-range value followed by values equal to LayoutIds l0, r0 and s0. The
         * last two are adjacent.
         */
        public static int[] badgeAttrsArray = {16843015, 2130903197, 2130903208, 2130903209};
        /**
         * All eight values come from LayoutIds: R, S, e0, z0, h1, H1, O3 and s4. It contains no
         * lower-range value.
         */
        public static int[] spinnerAttrsArray = {2130903101, 2130903102, 2130903151, 2130903311, 2130903476, 2130903609, 2130904164, 2130904321};
        /**
         * Holds seven consecutive values, equal to LayoutIds x1, y1, z1 and A1..D1. These values
         * cross from the lowercase to the uppercase names without a gap.
         */
        public static int[] fabAttrsArray = {2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598};
        /**
         * Holds ten entries: five lower-range values, then LayoutIds v1, E1, F1, G1 and T4. F1's
         * value also appears in actionBarAttrsArray and sliderAttrsArray.
         */
        public static int[] tagAttrsArray = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903590, 2130903599, 2130903600, 2130903601, 2130904405};
        /**
         * Holds three lower-range values. paddingAttrsArray is this same list with the middle
         * value removed, which shifts the position of the last value from 2 to 1.
         */
        public static int[] viewAttrsArray = {16842755, 16842960, 16842961};
        /**
         * Holds two values, the first and last of viewAttrsArray. Because the middle value is
         * dropped, 16842961 sits at position 1 here but at position 2 in viewAttrsArray.
         */
        public static int[] paddingAttrsArray = {16842755, 16842961};
        /**
         * Holds twelve lower-range values and none from the holder ranges. Its last four are
         * consecutive numbers.
         */
        public static int[] textInputAttrsArray = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Holds two lower-range values. The first is also the first entry of imageViewAttrsArray.
         */
        public static int[] swipeAttrsArray = {16843173, 16844052};
        /**
         * Holds nine entries: five lower-range values, then LayoutIds Z0, b1, r2 and K3.
         */
        public static int[] navigationAttrsArray = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903456, 2130903464, 2130903896, 2130904141};
        /**
         * Holds four lower-range values. It opens with the single value of systemAttrsArray, and
         * its second and third values are adjacent.
         */
        public static int[] frameLayoutAttrsArray = {16842931, 16842996, 16842997, 16843137};
        /**
         * Holds two adjacent lower-range values, which appear in no other array in this class.
         */
        public static int[] marginAttrsArray = {16843436, 16843437};
        /**
         * Holds six lower-range values. The last three are consecutive, and the middle pair also
         * appears in textViewAttrsArray.
         */
        public static int[] seekBarAttrsArray = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * Holds 23 entries: thirteen lower-range values, then LayoutIds n, H, I, Q, L0, O1, P1,
         * i3, J3 and P4. Among the 1684 values there is a gap at 16843232, which seekBarAttrsArray
         * holds.
         */
        public static int[] textViewAttrsArray = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903089, 2130903383, 2130903642, 2130903643, 2130904006, 2130904136, 2130904377};
        /**
         * Holds nine entries: seven lower-range values, the last six of them consecutive, then
         * LayoutIds u3 and U3.
         */
        public static int[] snackbarAttrsArray = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904076, 2130904201};
        /**
         * Holds 36 consecutive values, 2130903968 through 2130904003. These equal LayoutIds x2,
         * y2, z2, A2..Z2 and a3..g3. If that LayoutIds range were renumbered, this array would
         * have to change with it to stay in step.
         */
        public static int[] fontFamilyAttrsArray = {2130903968, 2130903969, 2130903970, 2130903971, 2130903972, 2130903973, 2130903974, 2130903975, 2130903976, 2130903977, 2130903978, 2130903979, 2130903980, 2130903981, 2130903982, 2130903983, 2130903984, 2130903985, 2130903986, 2130903987, 2130903988, 2130903989, 2130903990, 2130903991, 2130903992, 2130903993, 2130903994, 2130903995, 2130903996, 2130903997, 2130903998, 2130903999, 2130904000, 2130904001, 2130904002, 2130904003};
        /**
         * Holds two lower-range values, then LayoutIds j3. Its first value also appears in
         * sliderAttrsArray2.
         */
        public static int[] compoundButtonAttrsArray = {16843126, 16843465, 2130904015};
        /**
         * Holds a single value, equal to LayoutIds T3.
         */
        public static int[] tooltipAttrsArray = {2130904187};
        /**
         * Holds two values, equal to LayoutIds k3 and n3.
         */
        public static int[] dividerAttrsArray = {2130904017, 2130904024};
        /**
         * Holds 29 entries: seven lower-range values, then 22 larger ones. Fourteen of the larger
         * ones equal LayoutIds fields, such as c0, K0, D3 and V4. Eight equal no LayoutIds field,
         * among them 2130903093, 2130904114 and 2130904432.
         */
        public static int[] themeAttrsArray2 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903093, 2130903094, 2130903109, 2130903121, 2130903131, 2130903292, 2130903373, 2130903446, 2130903611, 2130903615, 2130903623, 2130903644, 2130903714, 2130904083, 2130904084, 2130904112, 2130904113, 2130904114, 2130904206, 2130904215, 2130904432, 2130904444};
        /**
         * Holds four lower-range values, then a value equal to LayoutIds s3. That value also
         * appears in primaryColorsArray and textViewAttrsArray2.
         */
        public static int[] sliderAttrsArray2 = {16842930, 16843126, 16843131, 16843362, 2130904071};
        /**
         * Its contents are element for element the same as colorStateAttrsArray, but it is a
         * separate array. A change to one does not carry over to the other.
         */
        public static int[] colorStateAttrsArray2 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * Holds the single value 16843161, which is also in checkboxAttrsArray and
         * dialogAttrsArray.
         */
        public static int[] switchAttrsArray2 = {16843161};
        /**
         * Holds fourteen entries: three lower-range values, then LayoutIds L3, R3, b4, c4, e4,
         * t4..v4, Q4, R4 and S4. The runs t4..v4 and R4..S4 are consecutive.
         */
        public static int[] motionAttrsArray = {16843044, 16843045, 16843074, 2130904145, 2130904167, 2130904217, 2130904218, 2130904220, 2130904332, 2130904333, 2130904334, 2130904382, 2130904394, 2130904395};
        /**
         * Holds sixteen entries: twelve lower-range values, then LayoutIds w1, F1, f4 and q4. All
         * four of those larger values also appear in actionBarAttrsArray.
         */
        public static int[] sliderAttrsArray = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903591, 2130903600, 2130904255, 2130904310};
        /**
         * Holds 30 entries: two lower-range values, then LayoutIds values that include the
         * consecutive M0..R0 and D4..H4. The M0..R0 values also appear in primaryColorsArray.
         */
        public static int[] textViewAttrsArray2 = {16842927, 16843072, 2130903198, 2130903300, 2130903301, 2130903384, 2130903385, 2130903386, 2130903387, 2130903388, 2130903389, 2130903820, 2130903822, 2130903887, 2130903897, 2130903959, 2130903960, 2130904071, 2130904207, 2130904209, 2130904210, 2130904353, 2130904357, 2130904358, 2130904359, 2130904360, 2130904361, 2130904362, 2130904364, 2130904365};
        /**
         * Holds five entries: two lower-range values, then LayoutIds l3, m3 and r4.
         */
        public static int[] actionBarAttrsArray2 = {16842752, 16842970, 2130904019, 2130904022, 2130904320};
        /**
         * Holds one lower-range value, then two adjacent values equal to LayoutIds c0 and d0. c0's
         * value also appears in themeAttrsArray2.
         */
        public static int[] recyclerViewAttrsArray = {16842964, 2130903131, 2130903132};
        /**
         * Holds three lower-range values, the last two adjacent. The first, 16842960, is the
         * lower-range value that appears most often across these arrays.
         */
        public static int[] scrollViewAttrsArray = {16842960, 16842994, 16842995};
    }
}
