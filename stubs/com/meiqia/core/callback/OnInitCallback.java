// Stand-in for the MeiQia customer-service chat SDK (com.meiqia), which no registry serves: the
// answer to MQConfig.init.
package com.meiqia.core.callback;

public interface OnInitCallback {

    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
