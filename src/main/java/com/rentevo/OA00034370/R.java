package com.rentevo.OA00034370;

public final class R { 
    public static final class attr { 
    } 
    public static final class drawable { 
        public static final int icon=0x7f020000;
    } 
    public static final class id { 
        public static final int SurfaceView01=0x7f060001;
        public static final int UIView01=0x7f060002;
        public static final int flayout=0x7f060000;
        public static final int progress_small=0x01010000;
        public static final int text_edit=0x7f060004;
        public static final int text_view=0x7f060003;
        public static final int uiWebView=0x01010001;
    } 
    public static final class layout { 
        public static final int main=0x7f030000;
    } 
    public static final class raw { 
        public static final int s000=0x7f040000;
        public static final int s001=0x7f040001;
        public static final int s002=0x7f040002;
        public static final int s003=0x7f040003;
        public static final int s004=0x7f040004;
        public static final int s005=0x7f040005;
        public static final int s006=0x7f040006;
        public static final int s007=0x7f040007;
        public static final int s008=0x7f040008;
        public static final int s009=0x7f040009;
        public static final int s011=0x7f04000a;
        public static final int s012=0x7f04000b;
        public static final int s013=0x7f04000c;
        public static final int s014=0x7f04000d;
        public static final int s015=0x7f04000e;
        public static final int s016=0x7f04000f;
        public static final int s017=0x7f040010;
        public static final int s018=0x7f040011;
        public static final int s020=0x7f040012;
        public static final int s021=0x7f040013;
        public static final int s023=0x7f040014;
        public static final int s024=0x7f040015;
        public static final int s025=0x7f040016;
        public static final int s026=0x7f040017;
        public static final int s027=0x7f040018;
        public static final int s028=0x7f040019;
        public static final int s029=0x7f04001a;
        public static final int s031=0x7f04001b;
        public static final int s032=0x7f04001c;
        public static final int s033=0x7f04001d;
        public static final int s034=0x7f04001e;
        public static final int s035=0x7f04001f;
        public static final int s036=0x7f040020;
        public static final int s037=0x7f040021;
        public static final int s038=0x7f040022;
        public static final int s039=0x7f040023;
        public static final int s040=0x7f040024;
        public static final int s041=0x7f040025;
        public static final int s043=0x7f040026;
        public static final int s044=0x7f040027;
        public static final int s045=0x7f040028;
        public static final int s055=0x7f040029;
        public static final int s056=0x7f04002a;
        public static final int s057=0x7f04002b;
        public static final int s058=0x7f04002c;
        public static final int s059=0x7f04002d;
        public static final int s060=0x7f04002e;
        public static final int s061=0x7f04002f;
        public static final int s062=0x7f040030;
        public static final int s065=0x7f040031;
        public static final int s069=0x7f040032;
        public static final int s070=0x7f040033;
        public static final int s074=0x7f040034;
        public static final int s076=0x7f040035;
        public static final int s077=0x7f040036;
        public static final int s078=0x7f040037;
        public static final int s081=0x7f040038;
        public static final int s088=0x7f040039;
        public static final int s090=0x7f04003a;
        public static final int s091=0x7f04003b;
        public static final int s100=0x7f04003c;
        public static final int s101=0x7f04003d;
        public static final int s102=0x7f04003e;
        public static final int s103=0x7f04003f;
        public static final int s104=0x7f040040;
        public static final int s105=0x7f040041;
        public static final int s106=0x7f040042;
        public static final int s107=0x7f040043;
        public static final int s108=0x7f040044;
        public static final int s109=0x7f040045;
        public static final int s111=0x7f040046;
        public static final int s112=0x7f040047;
        public static final int s113=0x7f040048;
        public static final int s114=0x7f040049;
        public static final int s115=0x7f04004a;
        public static final int s116=0x7f04004b;
    } 
    public static final class string { 
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    } 
}
