/*
 * Reports whether a LoginReturn's session has login info whose login way is 2; a missing session
 * or info gives false, and a null loginReturn throws NullPointerException.
 */
package formax.events;

import formax.net.nano.PushServiceProto;

public class LoginWayChecker {
    private PushServiceProto.LoginReturn loginReturn;

    public LoginWayChecker(PushServiceProto.LoginReturn loginReturn) {
        this.loginReturn = loginReturn;
    }

    public boolean hasValidLoginWay() {
        return loginReturn.loginSession != null && loginReturn.loginSession.loginInfo != null &&
                loginReturn.loginSession.loginInfo.getLoginWay() == 2;
    }
}
