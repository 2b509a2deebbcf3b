/*
 * Plain data holder for one customer phone contact, with public mutable fields; toString puts each
 * field on its own tab-indented line.
 */
package com.sylabex.credit.app.contact;

public class CustomerPhone {

    public String userId;
    public String serialNumber;
    public String stage;
    public String name;
    public String surname;
    public String lastName;
    public String phoneNum;
    public String phoneType;//手机类型
    public String group;

    /**
     * Unlike CustomerCallLog, values are not quoted, so a null field prints as null and an empty
     * one leaves nothing after the colon; every field, the last one included, is followed by a
     * comma before the closing brace.
     */
    @Override
    public String toString() {
        return "{" + "CustomerPhone: " + "\n\t" +
                "userId: " + userId + ", " + "\n\t" +
                "serialNumber: " + serialNumber + ","
                + "\n\t" + "stage: " + stage + ","
                + "\n\t" + "name: " + name + ","
                + "\n\t" + "surname: " + surname + ","
                + "\n\t" + "lastName: " + lastName + ","
                + "\n\t" + "phoneNum: " + phoneNum + ","
                + "\n\t" + "phoneType: " + phoneType + ","
                + "\n\t" + "group: " + group + ","
                + "\n" + "}";
    }
}
