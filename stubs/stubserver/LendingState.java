// Stand-in for the app's lending backend, which can't be had: the in-memory state its requests build
// up (accounts, sessions, issued codes, cards, applications, loans, repayments, notices).
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LendingState {

    static final class Account {
        final long uid;
        final String phone;
        /** E-mail address a run gave the account (LendingServer.setEmail); null without one. */
        String email;
        /** Stored exactly as the client sent it; only ever compared, never decoded. */
        String password;
        String headPicUrl = "";
        /** Identity from the real-name certification; null until certified. */
        String name;
        String idCard;
        /** Transaction password, opaque like the sign-in password; null until set. */
        String txPassword;
        int txPasswordFailures;
        final List<Card> cards = new ArrayList<>();
        /** Applications by apply type (1 cash credit line, 2 education instalments). */
        final Map<Integer, Application> applications = new HashMap<>();
        int currentApplyType = 1;
        double creditLine;
        final List<Loan> loans = new ArrayList<>();
        final List<Notice> notices = new ArrayList<>();
        String jdAccount;
        String creditCardNo;
        /** The /files/ URLs of the pictures CRUploadImage kept. */
        final List<String> uploadedImages = new ArrayList<>();

        Account(long uid, String phone, String password) {
            this.uid = uid;
            this.phone = phone;
            this.password = password;
        }

        Card defaultCard() {
            for (Card card : cards) {
                if (card.isDefault) {
                    return card;
                }
            }
            return null;
        }

        Card card(String cardNo) {
            for (Card card : cards) {
                if (card.cardNo.equals(cardNo)) {
                    return card;
                }
            }
            return null;
        }

        Loan loan(String id) {
            for (Loan loan : loans) {
                if (loan.id.equals(id)) {
                    return loan;
                }
            }
            return null;
        }

        double usedCredit() {
            double used = 0;
            for (Loan loan : loans) {
                used += loan.remainingPrincipal();
            }
            return cents(used);
        }

        double availableCredit() {
            return cents(Math.max(0, creditLine - usedCredit()));
        }

        boolean hasUnpaidLoans() {
            for (Loan loan : loans) {
                if (!loan.paidOff()) {
                    return true;
                }
            }
            return false;
        }

        Application application(int type) {
            return applications.get(type);
        }
    }

    static final class Card {
        final String cardNo;
        final String[] bank;
        final String phone;
        boolean isDefault;

        Card(String cardNo, String[] bank, String phone) {
            this.cardNo = cardNo;
            this.bank = bank;
            this.phone = phone;
        }
    }

    static final class Application {
        final String id;
        final int type;
        boolean certified;
        boolean liveness;
        boolean consumeAuth;
        boolean personalInfo;
        /** Submitted and waiting for the reviewer (only while LendingState.reviewRequired). */
        boolean inReview;
        boolean supplementSent;
        /**
         * Items the reviewer asks to be supplied: the CRGetEduSupplInfo flags by the name after
         * "isShow" ("KinshipUser", "FrontIdcard", ...), or "ServicePassword" for a cash application.
         */
        final Set<String> supplementAsked = new HashSet<>();
        /** What the applicant entered (personal information, supplements): entry name → value. */
        final Map<String, String> entries = new HashMap<>();
        final long createTime = System.currentTimeMillis();

        Application(String id, int type) {
            this.id = id;
            this.type = type;
        }

        boolean complete() {
            return certified && liveness && personalInfo && (type != 2 || consumeAuth);
        }
    }

    /** A withdrawal and the loan it opened; the withdrawal id is the loan id. */
    static final class Loan {
        final String id;
        final double amount;
        final int months;
        final long time;
        final String cardNo;
        int paidInstalments;

        Loan(String id, double amount, int months, long time, String cardNo) {
            this.id = id;
            this.amount = amount;
            this.months = months;
            this.time = time;
            this.cardNo = cardNo;
        }

        double serviceCharge() {
            return cents(amount * LendingTerms.SERVICE_FEE_RATE);
        }

        double principal(int instalment) {
            double share = cents(amount / months);
            return instalment == months - 1 ? cents(amount - share * (months - 1)) : share;
        }

        double interest() {
            return cents(amount * LendingTerms.MONTHLY_RATE);
        }

        double instalment(int instalment) {
            return cents(principal(instalment) + interest());
        }

        double remainingPrincipal() {
            double sum = 0;
            for (int i = paidInstalments; i < months; i++) {
                sum += principal(i);
            }
            return cents(sum);
        }

        double totalRepay() {
            double sum = 0;
            for (int i = 0; i < months; i++) {
                sum += instalment(i);
            }
            return cents(sum);
        }

        boolean paidOff() {
            return paidInstalments >= months;
        }

        /** Repay type 1 pays the next instalment, 2 pays off the rest (remaining principal and this month's interest). */
        double due(int repayType) {
            if (paidOff()) {
                return 0;
            }
            return repayType == 2 ? cents(remainingPrincipal() + interest()) : instalment(paidInstalments);
        }

        long dueDate(int instalment) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            calendar.add(Calendar.MONTH, instalment + 1);
            return calendar.getTimeInMillis();
        }
    }

    /** A repayment (or card binding) waiting for the SMS code sent for it. */
    static final class Payment {
        final String serialId;
        final Account user;
        final String phone;
        final String code;
        /** Card binding: the card to bind; repayment: null. */
        final Card card;
        final String cardHolder;
        final String cardHolderId;
        /** Repayment: the loan, repay type and amount. */
        final Loan loan;
        final int repayType;
        final double amount;
        /** 1 waiting for the code, 2 done, 3 failed. */
        int status = 1;
        String failedDesc = "";

        Payment(String serialId, Account user, String phone, String code, Card card, String cardHolder,
                String cardHolderId, Loan loan, int repayType, double amount) {
            this.serialId = serialId;
            this.user = user;
            this.phone = phone;
            this.code = code;
            this.card = card;
            this.cardHolder = cardHolder;
            this.cardHolderId = cardHolderId;
            this.loan = loan;
            this.repayType = repayType;
            this.amount = amount;
        }
    }

    static final class Notice {
        final long id;
        final String title;
        final String content;
        final String schema;
        final long sendTime;
        boolean read;

        Notice(long id, String title, String content, String schema, long sendTime) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.schema = schema;
            this.sendTime = sendTime;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private long nextUid = 10001;
    private long nextId = 1;

    final Map<String, Account> accounts = new HashMap<>();
    /** Session token → phone of the account it was issued to. */
    final Map<String, String> sessions = new HashMap<>();
    /** Tokens of sessions that timed out → phone; the account's next sign-in renews the same token. */
    final Map<String, String> expiredSessions = new HashMap<>();
    /** Tokens of sessions ended by kickOut; their next request is answered with the kick-out status. */
    final Set<String> kickedSessions = new HashSet<>();
    /** "purpose|phone" → the code last sent for it. */
    final Map<String, String> codes = new HashMap<>();
    /** phone → the last code sent to it, whatever for. */
    final Map<String, String> lastCodes = new HashMap<>();
    /** Picture codes by the registration session key they were issued under. */
    final Map<String, String> pictureCodes = new HashMap<>();
    boolean pictureCodeRequired;
    /** Holds completed cash applications in review until approve(phone) instead of granting the line at once. */
    boolean reviewRequired;
    /** Reset tokens from SVVerifyCode → phone. */
    final Map<String, String> resetTokens = new HashMap<>();
    /** Sign-in tokens handed out in each Login reply's loginInfo (the app's copy for signing in again) → phone. */
    final Map<String, String> autoLoginTokens = new HashMap<>();
    /** Phones whose next SSO exchange asks for the abnormal-login SMS check. */
    final Set<String> loginChecks = new HashSet<>();
    final Map<String, Payment> payments = new HashMap<>();
    /** Third-party account checks started: task id → owner phone. */
    final Map<String, String> tasks = new HashMap<>();
    /** Call-record tasks whose SMS code was checked, so their result is ready. */
    final Set<String> finishedTasks = new HashSet<>();
    final Map<String, String> accessKeys = new HashMap<>();
    /** Uploaded files by id. */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> config = new HashMap<>();
    final List<String> reports = new ArrayList<>();

    static double cents(double value) {
        return Math.round(value * 100) / 100.0;
    }

    String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    String newId(String prefix) {
        return prefix + (nextId++);
    }

    Account register(String phone, String password) {
        Account account = new Account(nextUid++, phone, password);
        accounts.put(phone, account);
        return account;
    }

    String openSession(Account account) {
        String token = token();
        for (Iterator<Map.Entry<String, String>> it = expiredSessions.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = it.next();
            if (entry.getValue().equals(account.phone)) {
                token = entry.getKey();
                it.remove();
            }
        }
        sessions.put(token, account.phone);
        return token;
    }

    void endSessions(String phone, boolean kicked) {
        for (Iterator<Map.Entry<String, String>> it = sessions.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = it.next();
            if (entry.getValue().equals(phone)) {
                if (kicked) {
                    kickedSessions.add(entry.getKey());
                } else {
                    expiredSessions.put(entry.getKey(), phone);
                }
                it.remove();
            }
        }
    }

    /** A new random 6-digit code "sent by SMS" to the phone: kept as the phone's last code and returned. */
    String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        lastCodes.put(phone, code);
        return code;
    }

    /** Sends a new code to the phone for the purpose; returns it. */
    String sendCode(String purpose, String phone) {
        String code = newCode(phone);
        codes.put(purpose + "|" + phone, code);
        return code;
    }

    /** True, and the code is used up, when it is the one last sent to the phone for the purpose. */
    boolean useCode(String purpose, String phone, String given) {
        String key = purpose + "|" + phone;
        String code = codes.get(key);
        if (code != null && code.equals(given)) {
            codes.remove(key);
            return true;
        }
        return false;
    }

    String sendPictureCode(String regSessionKey) {
        String code = String.format("%04d", random.nextInt(10000));
        pictureCodes.put(regSessionKey, code);
        return code;
    }

    Application application(Account user, int type) {
        Application application = user.application(type);
        if (application == null) {
            application = new Application(newId("A"), type);
            user.applications.put(type, application);
        }
        return application;
    }

    void notice(Account user, String title, String content, String schema) {
        user.notices.add(new Notice(nextId++, title, content, schema, System.currentTimeMillis() / 1000));
    }

    /** Grants the credit line of a completed cash application, with a notice; once per account. */
    void grantCreditLine(Account user) {
        if (user.creditLine <= 0) {
            user.creditLine = LendingTerms.CREDIT_LINE;
            notice(user, "额度已到账", "您的借款额度 " + String.format(java.util.Locale.US, "%.2f", user.creditLine)
                    + " 元已生效，可随时提现。", "formaxcredit://withdrawApply");
        }
    }

    /** Ends the review of the phone's cash application: its line is granted. */
    void approve(String phone) {
        Account user = accounts.get(phone);
        Application application = user == null ? null : user.application(1);
        if (application != null && application.inReview) {
            application.inReview = false;
            grantCreditLine(user);
        }
    }
}
