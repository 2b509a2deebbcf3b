/*
 * Carries one push-service LoginReturn, set only in the constructor and returned by
 * getLoginReturn.
 */
package formax.events;

import formax.net.nano.PushServiceProto;

public class LoginReturnWrapper {
    private PushServiceProto.LoginReturn loginReturn;

    public LoginReturnWrapper(PushServiceProto.LoginReturn loginReturn) {
        this.loginReturn = loginReturn;
    }

    public PushServiceProto.LoginReturn getLoginReturn() {
        return loginReturn;
    }
}
