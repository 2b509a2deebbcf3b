// Stand-in for the app's lending backend, which can't be had: the fixed terms and reference lists
// the stand-in server answers with. It scores nobody; every approved application gets these terms.
package stubserver;

final class LendingTerms {
    private LendingTerms() {
    }

    /** Credit line granted once an application has gone through all of its steps. */
    static final double CREDIT_LINE = 20000.00;
    /** Smallest withdrawal, the step a withdrawal amount must be a multiple of, and the proposed amount. */
    static final double MIN_WITHDRAW = 500.00;
    static final double WITHDRAW_UNIT = 100.00;
    static final double DEFAULT_WITHDRAW = 5000.00;
    /** Loan periods offered, in months. */
    static final int[] PERIOD_MONTHS = {3, 6, 12};
    /** The one repay method: equal monthly instalments of principal plus flat interest. */
    static final int REPAY_METHOD_ID = 1;
    static final String REPAY_METHOD_DESC = "按月等额还款";
    /** Flat monthly interest on the amount borrowed. */
    static final double MONTHLY_RATE = 0.01;
    /** One-off service fee, deducted from the amount paid out. */
    static final double SERVICE_FEE_RATE = 0.02;
    /** Largest single repayment a card may make. */
    static final double SINGLE_PAYMENT_LIMIT = 50000.00;
    /** Wrong transaction passwords in a row before the password is locked. */
    static final int TX_PASSWORD_MAX_FAILURES = 5;
    /** Loans shown per page of the loan list. */
    static final int LOANS_PAGE_SIZE = 10;

    /** Banks the stand-in accepts cards of: id, name, card number prefixes. */
    static final String[][] BANKS = {
            {"ICBC", "中国工商银行", "622202", "621226"},
            {"CCB", "中国建设银行", "621700", "436742"},
            {"ABC", "中国农业银行", "622848", "622845"},
            {"BOC", "中国银行", "621661", "621785"},
            {"CMB", "招商银行", "622588", "621483"},
    };

    /** Address areas: id, name, parent id (0 for a province). */
    static final Object[][] AREAS = {
            {110000, "北京市", 0}, {110100, "北京市", 110000},
            {110101, "东城区", 110100}, {110102, "西城区", 110100}, {110105, "朝阳区", 110100},
            {310000, "上海市", 0}, {310100, "上海市", 310000},
            {310101, "黄浦区", 310100}, {310104, "徐汇区", 310100}, {310115, "浦东新区", 310100},
            {440000, "广东省", 0}, {440100, "广州市", 440000}, {440300, "深圳市", 440000},
            {440106, "天河区", 440100}, {440104, "越秀区", 440100},
            {440305, "南山区", 440300}, {440304, "福田区", 440300},
    };

    /** Choices of the application form: id, name. */
    static final String[][] EDUCATION = {{"1", "初中及以下"}, {"2", "高中/中专"}, {"3", "大专"}, {"4", "本科"}, {"5", "硕士及以上"}};
    static final String[][] KINSHIP = {{"1", "父母"}, {"2", "配偶"}, {"3", "子女"}, {"4", "兄弟姐妹"}};
    static final String[][] URGENCY = {{"1", "朋友"}, {"2", "同事"}, {"3", "同学"}, {"4", "其他"}};
    static final String[][] CAR_CATEGORY = {{"1", "轿车"}, {"2", "SUV"}, {"3", "MPV"}, {"4", "其他"}};

    /** The FuLe tab: heading and the education instalment products (title, description, link after the scheme). */
    static final String FULE_TITLE = "福乐分期";
    static final String FULE_TITLE_DESC = "先学习，后付款";
    static final String[][] FULE_PRODUCTS = {
            {"职业技能培训分期", "学费分期付，最长12期", "eduapply?serial_number=EDU1001"},
            {"学历提升分期", "在职学历提升，按月轻松还", "eduapply?serial_number=EDU1002"},
    };
}
