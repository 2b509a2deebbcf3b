/*
 * Works out, once per process, which distribution channel this build came from, and exposes that
 * channel's code, numeric id and label. The static block first fills two lookup tables: channel
 * code to id, and channel code to label. It chooses one of six table sets by
 * AppContext.getAppType(). It then asks PackerNg for the packaged channel, starting from
 * AppContext.channel or a fixed fallback code, and resolves the id and label from the tables. All
 * results live in final static fields, so the getters only return values fixed at class
 * initialization, and later changes to AppContext are not seen.
 */
package formax.utils;

import android.text.TextUtils;

import base.formax.utils.StatisticsUtils;

import com.mcxiaoke.packer.helper.PackerNg;

import java.util.HashMap;

public class ChannelRegistry {

    /**
     * Maps a channel code to its numeric id for the current app type. It is filled only by the one
     * loader that initChannelTables picks, and it is read by channelIdOf. Keys are case-sensitive,
     * so "Baidu" and "BaiDu", which appear in different tables, are separate codes.
     */
    private static final HashMap<String, Integer> channelIds = new HashMap<>();
    /**
     * Maps a channel code to its label string and is read by channelLabelOf. Any code absent here
     * yields "00000000".
     */
    private static final HashMap<String, String> channelLabels = new HashMap<>();

    /**
     * Holds AppContext.channel, or a fixed hard-coded code when that value is null or empty. It is
     * passed to PackerNg as the default argument and is reported alongside parse failures.
     */
    private static final String defaultChannel;

    /**
     * The code actually used for both lookups. It is the market that PackerNg reports, which need
     * not equal defaultChannel.
     */
    private static final String channelCode;

    /**
     * The id resolved from channelCode, or an app-kind default when channelCode is not in the
     * table.
     */
    private static final int channelId;

    /**
     * The label resolved from channelCode, or "00000000" when channelCode is not in the table.
     */
    private static final String channelHash;

    static {
        // This call must come first, because channelIdOf and channelLabelOf read the maps. Against
        // empty tables they would return the fallback id and "00000000" for every channel. The map
        // fields are declared above this block, so their initializers have already run by the time
        // it executes.
        initChannelTables();
        defaultChannel = orDefaultChannel(AppContext.channel);
        channelCode = resolveChannel(defaultChannel);
        channelId = channelIdOf(channelCode);
        channelHash = channelLabelOf(channelCode);
    }

    // 按应用类型加载对应的渠道表
    private static void initChannelTables() {
        // Only app types 1, 3, 5, 6, 7 and 8 get a table. Any other type leaves both maps empty,
        // so channelIdOf falls through to its app-kind defaults and channelLabelOf returns
        // "00000000".
        switch (AppContext.getAppType()) {
            case 1:
                loadStandardChannels();
                break;
            case 3:
                loadAppChannels();
                break;
            case 5:
                loadAnruanChannels();
                break;
            case 6:
                loadOfficialChannels();
                break;
            case 7:
                loadAppIdChannels();
                break;
            case 8:
                loadLegacyChannels();
                break;
            default:
                break;
        }
    }

    /**
     * Table for app type 3. Its ids run 1 to 18 in insertion order, and every code here also
     * receives a label below.
     */
    private static void loadAppChannels() {
        // channelIds
        channelIds.put("APP_Official", 1);
        channelIds.put("APP_Tencent", 2);
        channelIds.put("APP_PP", 3);
        channelIds.put("APP_TaoBao", 4);
        channelIds.put("APP_BaiDu", 5);
        channelIds.put("APP_91", 6);
        channelIds.put("APP_360", 7);
        channelIds.put("APP_MeiZu", 8);
        channelIds.put("APP_LeStore", 9);
        channelIds.put("APP_WanDouJia", 10);
        channelIds.put("APP_JiFeng", 11);
        channelIds.put("APP_AnZhuo", 12);
        channelIds.put("APP_XiaoMi", 13);
        channelIds.put("APP_HuaWei", 14);
        channelIds.put("APP_CoolPad", 15);
        channelIds.put("APP_YouYi", 16);
        channelIds.put("APP_OPPO", 17);
        channelIds.put("APP_VIVO", 18);

        // channelLabels
        channelLabels.put("APP_Official", "b1678e97");
        channelLabels.put("APP_Tencent", "cfc4a6fc");
        channelLabels.put("APP_PP", "d3d62705");
        channelLabels.put("APP_TaoBao", "d86aed08");
        channelLabels.put("APP_BaiDu", "cabc738c");
        channelLabels.put("APP_91", "dad274ea");
        channelLabels.put("APP_360", "de30fe2b");
        channelLabels.put("APP_MeiZu", "e0a1cf58");
        channelLabels.put("APP_LeStore", "e2b0f1c9");
        channelLabels.put("APP_WanDouJia", "e48dfee2");
        channelLabels.put("APP_JiFeng", "e6964c3a");
        channelLabels.put("APP_AnZhuo", "e8dc9065");
        channelLabels.put("APP_XiaoMi", "eae66085");
        channelLabels.put("APP_HuaWei", "ece5e7ef");
        channelLabels.put("APP_CoolPad", "eead434d");
        channelLabels.put("APP_YouYi", "f0d3b169");
        channelLabels.put("APP_OPPO", "f2da7578");
        channelLabels.put("APP_VIVO", "f557cda7");
    }

    /**
     * Table for app type 1. The ids are not contiguous: for example, 3 is followed by 5, and 158
     * is the highest. Never derive an id from a code's position. The label block lists some
     * entries in a different order, such as APP_GMG2 placed right after APP_GMG1, which makes no
     * difference to a HashMap.
     */
    private static void loadStandardChannels() {
        channelIds.put("Tencent", 1);
        channelIds.put("QiHu360", 2);
        channelIds.put("GooglePlay", 3);
        channelIds.put("Thunder", 5);
        channelIds.put("Formax", 6);
        channelIds.put("JinRongJie", 8);
        channelIds.put("HeXun", 9);
        channelIds.put("Official", 10);
        channelIds.put("XiaoMi", 11);
        channelIds.put("BaiDuTieBa", 12);
        channelIds.put("WanDouJia", 13);
        channelIds.put("HuaWei", 24);
        channelIds.put("Oppo", 25);
        channelIds.put("ChangHong", 26);
        channelIds.put("HuaWei2", 27);
        channelIds.put("ANZHI", 41);
        channelIds.put("APPCHINA", 42);
        channelIds.put("GF", 43);
        channelIds.put("NDUOA", 45);
        channelIds.put("WY163", 47);
        channelIds.put("YY", 48);
        channelIds.put("LENOVOMM", 51);
        channelIds.put("ANZHUOAPK", 52);
        channelIds.put("MEIZU", 53);
        channelIds.put("PPZS", 54);
        channelIds.put("ALIYUN", 56);
        channelIds.put("XLFY1", 58);
        channelIds.put("XLFY2", 59);
        channelIds.put("XLFY3", 60);
        channelIds.put("XLFY4", 61);
        channelIds.put("HuaWeiZHY", 62);
        channelIds.put("WPSOFFICE", 63);
        channelIds.put("LUDASHI", 64);
        channelIds.put("DONGFANG_ONLINE", 65);
        channelIds.put("MOPcom", 66);
        channelIds.put("OFFICIAL_TIEBA", 67);
        channelIds.put("RM_FETION", 68);
        channelIds.put("APP_INVITE", 69);
        channelIds.put("JiuMeng", 70);
        channelIds.put("RM_KH", 71);
        channelIds.put("gdt", 72);
        channelIds.put("APP_ZRWYFL", 73);
        channelIds.put("letv", 74);
        channelIds.put("LTWO", 75);
        channelIds.put("APP_DXGMG", 77);
        channelIds.put("APP_GMG1", 78);
        channelIds.put("APP_WXGMG", 79);
        channelIds.put("APP_BDGMG", 80);
        channelIds.put("APP_10W", 82);
        channelIds.put("APP_OppoMarket", 83);
        channelIds.put("APP_WandoujiaCPD", 84);
        channelIds.put("gdt1", 85);
        channelIds.put("gdt2", 86);
        channelIds.put("APP_WandoujiaCPD1", 87);
        channelIds.put("APP_WandoujiaCPD2", 88);
        channelIds.put("APP_WeiXin_JHLC", 91);
        channelIds.put("APP_Spider_COM", 92);
        channelIds.put("APP_DuiBa", 93);
        channelIds.put("APP_PuGongYing", 94);
        channelIds.put("APP_GMG2", 96);
        channelIds.put("APP_XLGMG", 97);
        channelIds.put("APP_WIFIkey", 98);
        channelIds.put("APP_SUOPING", 102);
        channelIds.put("APP_ZHIDIAN", 104);
        channelIds.put("APP_SANXING", 106);
        channelIds.put("APP_HUISUOPING", 109);
        channelIds.put("APP_YIDONG", 110);
        channelIds.put("APP_WODONG", 111);
        channelIds.put("APP_GUGUBIRD1", 112);
        channelIds.put("APP_GUGUBIRD2", 113);
        channelIds.put("APP_GUGUBIRD3", 114);
        channelIds.put("APP_LEYIYOU", 115);
        channelIds.put("APP_BaiDuFuFei", 116);
        channelIds.put("APP_BaiDu", 117);
        channelIds.put("APP_XueYuInfo", 118);
        channelIds.put("APP_DianRu1", 119);
        channelIds.put("APP_DianRu2", 120);
        channelIds.put("APP_DianRu3", 121);
        channelIds.put("APP_TianYi800", 122);
        channelIds.put("APP_JuTuInfo", 123);
        channelIds.put("APP_GuQiaoTec", 124);
        channelIds.put("APP_QuanMengNet", 125);
        channelIds.put("APP_Smartisan", 126);
        channelIds.put("APP_ZhongYiNet1", 127);
        channelIds.put("APP_ZhongYiNet2", 128);
        channelIds.put("APP_CheZhuWuYou", 129);
        channelIds.put("APP_PPJiFenBao", 130);
        channelIds.put("APP_LeCheBang", 131);
        channelIds.put("APP_RuiLi", 132);
        channelIds.put("APP_WeiChe", 133);
        channelIds.put("APP_CheYiBai", 134);
        channelIds.put("APP_Vivo", 135);
        channelIds.put("APP_ZhiYingGuanJia", 136);
        channelIds.put("APP_PPZS_HuoDong", 137);
        channelIds.put("APP_LanRenTingShu", 138);
        channelIds.put("APP_GeWaLa", 139);
        channelIds.put("APP_CheShengHuo", 140);
        channelIds.put("APP_LiuLiangBao", 141);
        channelIds.put("APP_Che300", 142);
        channelIds.put("APP_LiuLiangLaiLe", 143);
        channelIds.put("APP_ChuBaoDianHua", 144);
        channelIds.put("APP_LaoHuCaiJing", 145);
        channelIds.put("APP_YouHuiShengHuo", 146);
        channelIds.put("APP_KuanTuXiChe", 147);
        channelIds.put("APP_ZAKER", 148);
        channelIds.put("APP_ZAKER01", 149);
        channelIds.put("APP_ZAKER02", 150);
        channelIds.put("APP_ZAKER03", 151);
        channelIds.put("APP_ZAKER001", 152);
        channelIds.put("APP_ZAKER002", 153);
        channelIds.put("APP_JinRiTouTiao", 154);
        channelIds.put("APP_YiDianZiXun", 155);
        channelIds.put("APP_WangYiCaiJing", 156);
        channelIds.put("APP_InMobi", 157);
        channelIds.put("APP_fa236612", 158);

        // channelLabels
        channelLabels.put("Tencent", "b55744e4");
        channelLabels.put("QiHu360", "ca3ddc2d");
        channelLabels.put("GooglePlay", "cb739ac8");
        channelLabels.put("Thunder", "d47d8027");
        channelLabels.put("Formax", "d6de4b9a");
        channelLabels.put("JinRongJie", "e1116c38");
        channelLabels.put("HeXun", "e245befa");
        channelLabels.put("Official", "e3e28a45");
        channelLabels.put("XiaoMi", "e553b46f");
        channelLabels.put("BaiDuTieBa", "e6f5156e");
        channelLabels.put("WanDouJia", "f137df63");
        channelLabels.put("HuaWei", "0422ecb6");
        channelLabels.put("Oppo", "c7c5a834");
        channelLabels.put("ChangHong", "cb335981");
        channelLabels.put("HuaWei2", "cd8a9274");
        channelLabels.put("ANZHI", "551efc25");
        channelLabels.put("APPCHINA", "594b8b0c");
        channelLabels.put("GF", "5beeeb20");
        channelLabels.put("NDUOA", "786a7d58");
        channelLabels.put("WY163", "6f345b6e");
        channelLabels.put("YY", "7229d226");
        channelLabels.put("LENOVOMM", "7aa57a77");
        channelLabels.put("ANZHUOAPK", "801c6e64");
        channelLabels.put("MEIZU", "82b76431");
        channelLabels.put("PPZS", "85123b1c");
        channelLabels.put("ALIYUN", "8757f0e6");
        channelLabels.put("XLFY1", "e15eae2a");
        channelLabels.put("XLFY2", "ecd974a5");
        channelLabels.put("XLFY3", "ee590e05");
        channelLabels.put("XLFY4", "f023a88b");
        channelLabels.put("HuaWeiZHY", "f1905551");
        channelLabels.put("WPSOFFICE", "f2d49a35");
        channelLabels.put("LUDASHI", "f4bd4f27");
        channelLabels.put("DONGFANG_ONLINE", "5d6cd995");
        channelLabels.put("MOPcom", "62e863e4");
        channelLabels.put("OFFICIAL_TIEBA", "6dba5d03");
        channelLabels.put("RM_FETION", "7004cd21");
        channelLabels.put("APP_INVITE", "72a863ff");
        channelLabels.put("JiuMeng", "7525182d");
        channelLabels.put("RM_KH", "36b16636");
        channelLabels.put("gdt", "160d4d60");
        channelLabels.put("APP_ZRWYFL", "b0e356fa");
        channelLabels.put("letv", "7804428a");
        channelLabels.put("LTWO", "4da6fa1a");
        channelLabels.put("APP_DXGMG", "714629ce");
        channelLabels.put("APP_GMG1", "988768f6");
        channelLabels.put("APP_GMG2", "8cde0787");
        channelLabels.put("APP_WXGMG", "b8f9632d");
        channelLabels.put("APP_BDGMG", "2864fa73");
        channelLabels.put("APP_10W", "66d07cb7");
        channelLabels.put("APP_OppoMarket", "7a760824");
        channelLabels.put("APP_WandoujiaCPD", "85162ec5");
        channelLabels.put("gdt1", "7ce6f984");
        channelLabels.put("gdt2", "81d34996");
        channelLabels.put("APP_WandoujiaCPD1", "874d1d22");
        channelLabels.put("APP_WandoujiaCPD2", "89e67c9d");
        channelLabels.put("APP_WeiXin_JHLC", "e47caeed");
        channelLabels.put("APP_XLGMG", "05a55262");
        channelLabels.put("APP_Spider_COM", "a4cb04f6");
        channelLabels.put("APP_DuiBa", "39bb87bd");
        channelLabels.put("APP_PuGongYing", "3fa15743");
        channelLabels.put("APP_WIFIkey", "617609f6");
        channelLabels.put("APP_SUOPING", "f90a4473");
        channelLabels.put("APP_ZHIDIAN", "04fbf14a");
        channelLabels.put("APP_SANXING", "b4d563bc");
        channelLabels.put("APP_HUISUOPING", "cf688e81");
        channelLabels.put("APP_YIDONG", "bdf82037");
        channelLabels.put("APP_WODONG", "32928991");
        channelLabels.put("APP_GUGUBIRD1", "35c77360");
        channelLabels.put("APP_GUGUBIRD2", "37f4d95a");
        channelLabels.put("APP_GUGUBIRD3", "3a1a3db4");
        channelLabels.put("APP_LEYIYOU", "0f8e4d0b");
        channelLabels.put("APP_BaiDuFuFei", "dd04d29e");
        channelLabels.put("APP_BaiDu", "d12863f0");
        channelLabels.put("APP_XueYuInfo", "9d15f110");
        channelLabels.put("APP_DianRu1", "ad79a8ab");
        channelLabels.put("APP_DianRu2", "e524c495");
        channelLabels.put("APP_DianRu3", "e7b5dceb");
        channelLabels.put("APP_TianYi800", "c396e57b");
        channelLabels.put("APP_JuTuInfo", "474e5669");
        channelLabels.put("APP_GuQiaoTec", "15a2f847");
        channelLabels.put("APP_QuanMengNet", "182671d6");
        channelLabels.put("APP_Smartisan", "f5b7e6d1");
        channelLabels.put("APP_ZhongYiNet1", "3da57b0b");
        channelLabels.put("APP_ZhongYiNet2", "408842e3");
        channelLabels.put("APP_CheZhuWuYou", "32e466d3");
        channelLabels.put("APP_PPJiFenBao", "1a67b04d");
        channelLabels.put("APP_LeCheBang", "26391776");
        channelLabels.put("APP_RuiLi", "bebf28c3");
        channelLabels.put("APP_WeiChe", "3c9350ec");
        channelLabels.put("APP_CheYiBai", "0ae40578");
        channelLabels.put("APP_Vivo", "1299a06c");
        channelLabels.put("APP_ZhiYingGuanJia", "da896133");
        channelLabels.put("APP_PPZS_HuoDong", "cee94cb8");
        channelLabels.put("APP_LanRenTingShu", "73bc6fba");
        channelLabels.put("APP_GeWaLa", "7a355304");
        channelLabels.put("APP_CheShengHuo", "b8f98cd6");
        channelLabels.put("APP_LiuLiangBao", "4546c1f5");
        channelLabels.put("APP_Che300", "7983be64");
        channelLabels.put("APP_LiuLiangLaiLe", "a5d6c578");
        channelLabels.put("APP_ChuBaoDianHua", "dcd961e2");
        channelLabels.put("APP_LaoHuCaiJing", "e062f710");
        channelLabels.put("APP_YouHuiShengHuo", "523ab555");
        channelLabels.put("APP_KuanTuXiChe", "f4826d4e");
        channelLabels.put("APP_ZAKER", "85b0cc5c");
        channelLabels.put("APP_ZAKER01", "5e6c3f35");
        channelLabels.put("APP_ZAKER02", "62d76c71");
        channelLabels.put("APP_ZAKER03", "679993c7");
        channelLabels.put("APP_ZAKER001", "511765b9");
        channelLabels.put("APP_ZAKER002", "39b74cdd");
        channelLabels.put("APP_JinRiTouTiao", "17089281");
        channelLabels.put("APP_YiDianZiXun", "1e8ceee7");
        channelLabels.put("APP_WangYiCaiJing", "21de52b5");
        channelLabels.put("APP_InMobi", "79e47518");
        channelLabels.put("APP_fa236612", "e6ed4d8a");
    }


    /**
     * Table for app type 5. "Official" is entered first but takes id 7, the last of the seven ids.
     */
    private static void loadAnruanChannels() {
        // channelIds
        channelIds.put("Official", 7);
        channelIds.put("Tencent", 1);
        channelIds.put("QiHu360", 2);
        channelIds.put("XiaoMi", 3);
        channelIds.put("WanDouJia", 4);
        channelIds.put("Anruan", 5);
        channelIds.put("Baidu", 6);

        // channelLabels
        channelLabels.put("Official", "00c34f6f");
        channelLabels.put("Tencent", "e95dee07");
        channelLabels.put("QiHu360", "d7f85fd1");
        channelLabels.put("XiaoMi", "e38e6a71");
        channelLabels.put("WanDouJia", "f3f285b7");
        channelLabels.put("Anruan", "f0d9678e");
        channelLabels.put("Baidu", "de0d1b3e");
    }


    /**
     * Table for app type 6. Its ids are 160 to 171, plus 901 for "Official". channelIdOf also
     * returns 901 for an unknown code when AppContext.isOfficialApp() is true, so in that case an
     * unknown channel reports the same id as Official.
     */
    private static void loadOfficialChannels() {
        // channelIds
        channelIds.put("Official", 901);
        channelIds.put("Tencent", 160);
        channelIds.put("QiHu360", 162);
        channelIds.put("XiaoMi", 163);
        channelIds.put("Baidu", 161);
        channelIds.put("HuaWei", 164);
        channelIds.put("ALIYUN", 165);
        channelIds.put("APP_OPPO", 166);
        channelIds.put("APP_VIVO", 167);
        channelIds.put("LENOVOMM", 168);
        channelIds.put("MEIZU", 169);
        channelIds.put("APP_Smartisan", 170);
        channelIds.put("APP_zxgw", 171);

        // channelLabels
        channelLabels.put("Official", "official");
        channelLabels.put("Tencent", "d5e0224b");
        channelLabels.put("QiHu360", "382bcf4a");
        channelLabels.put("XiaoMi", "4849a1cf");
        channelLabels.put("Baidu", "fa3082f6");
        channelLabels.put("HuaWei", "5112fd33");
        channelLabels.put("ALIYUN", "63ace822");
        channelLabels.put("APP_OPPO", "72125ccc");
        channelLabels.put("APP_VIVO", "8021be74");
        channelLabels.put("LENOVOMM", "c1f63ad3");
        channelLabels.put("MEIZU", "e668716a");
        channelLabels.put("APP_Smartisan", "f337d778");
        channelLabels.put("APP_zxgw", "57ae8dcb");
    }

    /**
     * Table for app type 7, using five-digit ids. APP_JiFeng is 20232, while every other id lies
     * between 10217 and 10245.
     */
    private static void loadAppIdChannels() {
        // channelIds
        channelIds.put("APP_Official", 10245);
        channelIds.put("APP_Tencent", 10217);
        channelIds.put("APP_360", 10218);
        channelIds.put("APP_MeiZu", 10226);
        channelIds.put("APP_WanDouJia", 10223);
        channelIds.put("APP_JiFeng", 20232);
        channelIds.put("APP_AnZhi", 10229);
        channelIds.put("APP_XiaoMi", 10224);
        channelIds.put("APP_HuaWei", 10222);
        channelIds.put("APP_YouYi", 10230);
        channelIds.put("APP_OPPO", 10220);
        channelIds.put("APP_VIVO", 10221);
        channelIds.put("APP_LENOVO", 10225);
        channelIds.put("APP_LianTong", 10227);
        channelIds.put("APP_YingYongHui", 10228);
        channelIds.put("APP_MuMaYi", 10231);


        // channelLabels
        channelLabels.put("APP_Official", "27bae585");
        channelLabels.put("APP_Tencent", "596e06cc");
        channelLabels.put("APP_360", "596ed63d");
        channelLabels.put("APP_MeiZu", "596f373c");
        channelLabels.put("APP_WanDouJia", "596f10ac");
        channelLabels.put("APP_JiFeng", "59704238");
        channelLabels.put("APP_AnZhi", "59701a88");
        channelLabels.put("APP_XiaoMi", "596f1db0");
        channelLabels.put("APP_HuaWei", "596f041a");
        channelLabels.put("APP_YouYi", "597027a4");
        channelLabels.put("APP_OPPO", "596ee940");
        channelLabels.put("APP_VIVO", "596ef704");
        channelLabels.put("APP_LENOVO", "596f2aa4");
        channelLabels.put("APP_LianTong", "597000ee");
        channelLabels.put("APP_YingYongHui", "59700d18");
        channelLabels.put("APP_MuMaYi", "597034c6");
    }

    /**
     * Table for app type 8, with ids 201 to 212. "Official" is 212, which is the same value
     * channelIdOf returns for an unknown code when AppContext.isLegacyApp() is true.
     */
    private static void loadLegacyChannels() {
        // channelIds
        channelIds.put("Tencent", 201);
        channelIds.put("BaiDu", 202);
        channelIds.put("QiHu360", 203);
        channelIds.put("XiaoMi", 204);
        channelIds.put("HuaWei", 205);
        channelIds.put("ALIYUN", 206);
        channelIds.put("Oppo", 207);
        channelIds.put("Vivo", 208);
        channelIds.put("LENOVOMM", 209);
        channelIds.put("MEIZU", 210);
        channelIds.put("Smartisan", 211);
        channelIds.put("Official", 212);

        // channelLabels
        channelLabels.put("Tencent", "add2c22b");
        channelLabels.put("BaiDu", "cb367ef0");
        channelLabels.put("QiHu360", "d0731604");
        channelLabels.put("XiaoMi", "d4ae0079");
        channelLabels.put("HuaWei", "db25acd4");
        channelLabels.put("ALIYUN", "e0ad6a82");
        channelLabels.put("Oppo", "e4ba68d9");
        channelLabels.put("Vivo", "ebb96e57");
        channelLabels.put("LENOVOMM", "f127726d");
        channelLabels.put("MEIZU", "f736a02c");
        channelLabels.put("Smartisan", "fd74fd74");
        channelLabels.put("Official", "2f383a7f");
    }

    /**
     * Returns the channel unchanged unless TextUtils.isEmpty reports it as null or empty. In that
     * case the fixed code below is used instead.
     */
    private static String orDefaultChannel(String channel) {
        return TextUtils.isEmpty(channel)
                ? "Tencent" : channel;
    }

    private static String resolveChannel(String defaultCode) {
        // Reads the channel packed into the installed package through PackerNg, passing
        // defaultCode as the fallback argument. It needs AppContext.getContext() to be available
        // during class initialization.
        PackerNg.MarketInfo channel = PackerNg.getMarketInfo(AppContext.getContext(), defaultCode);
        // Uses the field market as the code even when error is set. The returned code is whatever
        // the packer result carries in that case.
        String code = channel.market;
        // 非debug时上报渠道解析结果
        if (!AppContext.debug) {
            // A non-null error is treated as a parse failure. Its message and the default code are
            // sent together, so failures can be matched to the fallback that was used.
            if (channel.error != null) {
                HashMap<String, Object> extra = new HashMap<>();
                extra.put("errInfo", channel.error.getMessage());
                extra.put("channel", defaultCode);
                // Failures are sent through the asynchronous event call together with their extra
                // map, while successes below send only a value.
                StatisticsUtils.onEventAsync("tech_channel_parse", "false", extra);
            } else {
                StatisticsUtils.onEventWithValue("tech_channel_parse", "suc");
            }
        }
        // The result may be any string PackerNg reports, including one that is in neither table.
        // channelIdOf and channelLabelOf handle that case with their fallbacks.
        return code;
    }

    // 未知渠道时按应用类型取默认id
    private static int channelIdOf(String channel) {
        // containsKey is checked before get, so the Integer is never null when it is unboxed.
        // Every key is a string literal, so a null channel is never found and goes to the
        // fallbacks. Example: with app type 8 and market "Vivo", the result is 208. Market "vivo"
        // differs in case, so it misses and yields 212 only if AppContext.isLegacyApp() is true.
        if (channelIds.containsKey(channel)) {
            return channelIds.get(channel);
        } else if (AppContext.isStandardApp()) {
            return 6;
        } else if (AppContext.isOfficialApp()) {
            return 901;
        } else if (AppContext.isLegacyApp()) {
            return 212;
        } else {
            return 0;
        }
    }

    private static String channelLabelOf(String channel) {
        // Uses the same lookup shape as channelIdOf but has a single fallback, "00000000",
        // whatever the app type.
        return channelLabels.containsKey(channel) ? channelLabels.get(channel) : "00000000";
    }

    //渠道编码
    public static String getChannelCode() {
        // The first read of any getter triggers the static block, which calls
        // AppContext.getContext() and PackerNg. AppContext therefore has to be set up before this
        // class is first touched.
        return channelCode;
    }

    //渠道编码id
    public static int getChannelId() {
        // Returns the id fixed at class load, which is 0 when the code is unknown and no app-kind
        // check matched.
        return channelId;
    }

    //渠道hash
    public static String getChannelHash() {
        return channelHash;
    }
}
