/*
 * Holds a LoginReturn passed to the constructor; the class has no accessor to read it.
 */
package formax.events;

import formax.net.nano.PushServiceProto;

public class LoginResultHolder {

    private PushServiceProto.LoginReturn loginReturn;

    public LoginResultHolder(PushServiceProto.LoginReturn loginReturn) {
        this.loginReturn = loginReturn;
    }

}
