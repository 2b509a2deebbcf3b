/*
 * Builds a debug screen where each row opens one app feature by itself. Rows open screens directly
 * or through SchemeRouter deep links with fixed query values, show test dialogs, force a test
 * crash, start a network check, run the report stages and send a synthetic push broadcast.
 * onCreate inflates debug_activity and then addHeadView attaches every row's listener, so each
 * looked-up ID must exist in that layout. Activity results arriving here go to three jsbridge
 * handler singletons, and onDestroy resets the same three. A main-thread event subscriber logs
 * location results, and the title bar is set up through the base class callback.
 */
package com.sylabex.credit.app.debug

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import base.formax.crash.BuglyHelper
import base.formax.html5.weburl.WebUrlCommon
import base.formax.thread.TaskExecutor
import base.formax.utils.Logger
import base.formax.utils.ToastUtils
import base.formax.widget.TextView
import base.formax.widget.dialog.ChooseDialog
import com.sylabex.credit.R
import com.sylabex.credit.app.base.CreditBaseActivity
import com.sylabex.credit.app.location.LocationResult
import com.sylabex.credit.app.net.NetCheckTask
import com.sylabex.credit.app.utils.jsbridge.BankCardScanHandler
import com.sylabex.credit.app.utils.jsbridge.IdCardScanHandler
import com.sylabex.credit.app.utils.jsbridge.ImagePickHandler
import com.sylabex.credit.app.utils.scheme.SchemeRouter
import com.sylabex.credit.app.widget.HeadView
import com.sylabex.credit.app.widget.HeadViewBase
import com.sylabex.credit.unit.apply.activity.EduApplyActivity
import com.sylabex.credit.unit.apply.widget.ApplyWaitingDialog
import com.sylabex.credit.unit.contact.ContactActivity
import com.sylabex.credit.unit.html5.HTML5Launcher
import com.sylabex.credit.unit.identify.IdentifyDebugActivity
import com.sylabex.credit.unit.loans.LoansActivity
import com.sylabex.credit.unit.profile.CardManagerActivity
import com.sylabex.credit.unit.qrscan.QRScanActivity
import com.sylabex.credit.unit.record.activity.ApplyRecordActivity
import com.sylabex.credit.unit.report.ReportManager
import com.sylabex.credit.unit.transactionpwd.view.CheckTransactionPwdActivity
import com.sylabex.credit.unit.transactionpwd.view.SetTransactionPwdActivity
import com.sensetime.stlivenesslibrary.view.LinkfaceAlertDialog
import formax.login.UserSession
import formax.net.nano.PushServiceProto
import formax.utils.AppContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DebugActivity : CreditBaseActivity() {
    companion object Starter {
        /**
         * FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, such as the application,
         * because Android needs a new task when an activity is started from outside an activity.
         */
        fun start(context: Context) {
            val intent = Intent(context, DebugActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.debug_activity)
        // Must run after setContentView, because addHeadView finds every row in the inflated
        // layout.
        addHeadView()
    }

    /**
     * Despite the name, this attaches the click handler of every debug row. If a findViewById here
     * finds no view, setting its listener throws.
     */
    fun addHeadView() {
        val ll_change_env = findViewById<LinearLayout>(R.id.debug_env_settings_ll)
        ll_change_env.setOnClickListener { startActivity(Intent(this@DebugActivity, ChangeEnvActivity::class.java)) }

        findViewById<TextView>(R.id.tv_jump_schema).setOnClickListener {
            val et_schema = findViewById<EditText>(R.id.et_schema)
            // A null text is routed as an empty string rather than throwing on toString.
            SchemeRouter.route(this@DebugActivity, if (et_schema.text == null) "" else et_schema.text.toString())
        }

        val tv_h5_env_switch = findViewById<LinearLayout>(R.id.debug_env_h5_settings_ll)
        // Constructing H5SwitchHelper is the whole action, and the instance is not kept.
        tv_h5_env_switch.setOnClickListener { H5SwitchHelper(this@DebugActivity) }

        val tv_recharge = findViewById<LinearLayout>(R.id.debug_recharge_ll)
        tv_recharge.setOnClickListener { HTML5Launcher.open(this@DebugActivity, WebUrlCommon("http://testing.example/h5/pay?business=mylife")) }

        val tv_add_bankcard = findViewById<LinearLayout>(R.id.debug_add_bankcard_ll)
        tv_add_bankcard.setOnClickListener { CardManagerActivity.start(this@DebugActivity) }

        val tv_buglyCrash = findViewById<LinearLayout>(R.id.debug_bugly_ll)
        tv_buglyCrash.setOnClickListener {
            // Crashes the app on purpose so crash reporting can be exercised.
            BuglyHelper.triggerTestCrash()
        }

        findViewById<LinearLayout>(R.id.llScanActivity).setOnClickListener {
            QRScanActivity.start(this@DebugActivity)
        }

        findViewById<LinearLayout>(R.id.to_scan_activity).setOnClickListener {
            IdentifyDebugActivity.start(this@DebugActivity)
        }

        findViewById<LinearLayout>(R.id.debug_repay_ll).setOnClickListener {
            // Opens the repayment plan with fixed query values instead of real loan data.
            SchemeRouter.route(this@DebugActivity, "formaxcredit://repayPlan?amount=17000&peroid_id=12&repay_method_id=1")
        }

        findViewById<LinearLayout>(R.id.debug_check_tradepwd_ll).setOnClickListener {
            startActivity(Intent(this@DebugActivity, CheckTransactionPwdActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.debug_set_tradepwd_ll).setOnClickListener {
            val intent = Intent(this@DebugActivity, SetTransactionPwdActivity::class.java)
            // The set-password screen receives the session's phone number under the PHONE_NUMBER
            // key.
            intent.putExtra("PHONE_NUMBER", UserSession.getPhoneNumber())
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.debug_withdraw_record_ll).setOnClickListener {
            SchemeRouter.route(this@DebugActivity, "formaxcredit://withdrawRecordsList")
        }

        // The listener is a singleton object, so it holds no reference to this activity.
        findViewById<LinearLayout>(R.id.debug_notification_ll).setOnClickListener(PushNotificationClickListener)

        findViewById<LinearLayout>(R.id.debug_apply_ll).setOnClickListener { SchemeRouter.route(this@DebugActivity, "formaxcredit://apply") }

        findViewById<LinearLayout>(R.id.to_withdraw_apply_activity).setOnClickListener { SchemeRouter.route(this@DebugActivity, "formaxcredit://withdrawApply") }

        findViewById<LinearLayout>(R.id.to_liveness_activity).setOnClickListener { SchemeRouter.route(this@DebugActivity, "formaxcredit://check_liveness") }

        findViewById<LinearLayout>(R.id.debug_choose_dialog).setOnClickListener {
            // Fills ten labels for indices 0 through 9. The dialog then opens with index 3
            // selected, shows three rows at a time and does not wrap, so scrolling stops at index
            // 0 and index 9.
            val items2 = Array(10) { "" }
            for (i in 0..9) {
                items2[i] = "第" + i + "条数据"
            }
            ChooseDialog.Builder(this@DebugActivity).withItems(items2).withSelectedIndex(3).withVisibleCount(3).withCyclic(false).withListener(ChooseDialogListener()).build().show()
        }

        findViewById<LinearLayout>(R.id.debug_apply_phone_record_ll).setOnClickListener {
            SchemeRouter.route(this@DebugActivity, "formaxcredit://applypersonal")
        }

        findViewById<LinearLayout>(R.id.debug_calllog).setOnClickListener {
            // Posted to the main handler, so both report stages run one after the other on the UI
            // thread. t1 and t2 bracket the stages: starting at 1000 ms, reaching stage two at
            // 1400 ms and ending at 1900 ms logs 400 and 500.
            AppContext.mainHandler().post(Runnable {
                var t1 = System.currentTimeMillis()
                Log.e("contact", "----------------------------------------------")
                ReportManager.getInstance().runStageOne(this@DebugActivity, "2")

                var t2 = System.currentTimeMillis()
                ReportManager.getInstance().runStageTwo(this@DebugActivity, "2")
                Log.e("contact", "----------------------------------------------")
                Log.e("contact", "第一阶段时间:" + (t2 - t1) + "\t\t第二阶段时间:" + (System.currentTimeMillis() - t2));

            })
        }

        findViewById<LinearLayout>(R.id.to_liveness_dialog).setOnClickListener {
            val alertDialog = LinkfaceAlertDialog(this@DebugActivity).builder().setCancelable(false).setTitle(loadString(R.string.linkface_failure_dialog_title)).setNegativeButton(loadString(R.string.cancel), CancelClickListener).setPositiveButton(loadString(R.string.restart_preview), RestartPreviewClickListener)
            // The dialog is shown only while the activity is not finishing, so it is never
            // attached to a window that is going away.
            if (!this@DebugActivity.isFinishing) {
                alertDialog.show()
            }
        }

        findViewById<LinearLayout>(R.id.to_sms_dialog).setOnClickListener {
            val alertDialog = AlertDialog.Builder(this@DebugActivity).create()
            // show() must come first, because AlertDialog installs its own content when first
            // shown, and that would overwrite a layout set earlier. setContentView then replaces
            // the empty body with the SMS code layout, which fills the screen and animates with
            // AnimBottom.
            alertDialog.show()
            val window = alertDialog.window!!
            window.setContentView(R.layout.credit_sms_verifycode_dialog)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window.setWindowAnimations(R.style.AnimBottom)
            // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when it finds no text field of its own.
            // Clearing the flag lets the soft keyboard open for the code field in the replaced
            // layout.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            val mEditTextView = window.findViewById(R.id.verifycode_edit) as EditText
            (window.findViewById(R.id.credit_apply_sms_verify_code_confirm_btn) as TextView).setOnClickListener {
            }
        }

        findViewById<LinearLayout>(R.id.to_waiting_dialog).setOnClickListener {
            val dialog = ApplyWaitingDialog(this@DebugActivity)
            dialog.show()
        }

        findViewById<LinearLayout>(R.id.debug_contact_activity).setOnClickListener {
            startActivity(Intent(this@DebugActivity, ContactActivity::class.java));
        }

        findViewById<LinearLayout>(R.id.debug_loans_activity).setOnClickListener {
            LoansActivity.start(this@DebugActivity)
        }

        findViewById<LinearLayout>(R.id.debug_record_ll).setOnClickListener {
            ApplyRecordActivity.start(this@DebugActivity)
        }

        findViewById<LinearLayout>(R.id.debug_edu_apply_ll).setOnClickListener {
            EduApplyActivity.start(this@DebugActivity)
        }

        findViewById<LinearLayout>(R.id.debug_edu_apply_persional).setOnClickListener {
            SchemeRouter.route(this@DebugActivity, "formaxcredit://eduApplyPersonal")
        }

        findViewById<LinearLayout>(R.id.debug_supply).setOnClickListener {
            SchemeRouter.route(this@DebugActivity, "formaxcredit://cashSupplInfo?applyId=201712071032250001780029")
        }

        findViewById<LinearLayout>(R.id.debug_edu_supply).setOnClickListener {
            SchemeRouter.route(this@DebugActivity, "formaxcredit://eduSupplInfo?applyId=201712071032250001780029")
        }

        // The network check is handed to TaskExecutor rather than run inside the click handler.
        findViewById<LinearLayout>(R.id.debug_net_check).setOnClickListener { TaskExecutor.getInstance().execute(NetCheckTask()) }
    }

    private fun loadString(resId: Int): String {
        return resources.getString(resId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to all three handlers in turn, with null as the first argument. Which
        // handler acts on a given result is up to each handler.
        ImagePickHandler.getInstance().onActivityResult(null, requestCode, resultCode, data)
        BankCardScanHandler.getInstance().onActivityResult(null, requestCode, resultCode, data)
        IdCardScanHandler.getInstance().onActivityResult(null, requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the same three singletons that onActivityResult feeds, so their state is reset
        // whenever this screen is destroyed.
        ImagePickHandler.getInstance().reset()
        BankCardScanHandler.getInstance().reset()
        IdCardScanHandler.getInstance().reset()
    }

    /**
     * 接收定位结果事件，定位成功时打印位置信息
     * @param result 定位结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on3EventMainThread(result:LocationResult) {
        // Logs only when the result reports success and has a non-null location. The !! below is
        // needed because the property cannot be smart-cast after this check.
        if (result.success && null != result.location) {
            var location = result.location!!
            Logger.info("jdoe", "on3EventMainThread: ${location.addrStr}")
        }
    }

    override fun getHeadViewCallback(): CreditBaseActivity.CreditHeadViewCallback {
        return object : CreditBaseActivity.CreditHeadViewCallback {
            /**
             * Sets a fixed title and a back button whose only action is to finish this activity.
             */
            override fun onHeadViewCreated(headView: HeadView) {
                headView.setTitle("Debug页面")
                headView.setBackButton(true, object : HeadViewBase.BackClickListener {
                    override fun onBackClick(v: View?) {
                        finish()
                    }
                })
            }

            override fun isTitleBarEnabled(): Boolean {
                return true
            }
        }
    }

    private class ChooseDialogListener : ChooseDialog.OnChooseListener {
        override fun onSelect(index: Int) {
            // Shows the chosen index: picking index 5 toasts the label for item 5, matching the
            // labels built in addHeadView.
            ToastUtils.showShort("第" + index + "条数据被点击了")
        }

        override fun onCancel() {
            ToastUtils.showShort("取消了啊啊啊")
        }
    }

    // 只构造一条测试推送消息，不做后续处理
    private object PushNotificationClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // The brief has type 1, a title, content marked as present, a message id, and extra
            // data holding a JSON scheme. It is then wrapped in a PushMsg of type 3 with error
            // number 0 and sent as a broadcast.
            val briefMsg = PushServiceProto.NewInfoBrief();
            briefMsg.msgType = 1;
            briefMsg.title = "title"
            briefMsg.brief = "refresh"
            briefMsg.contentExist = true
            briefMsg.content = "dialogH5"
            briefMsg.setExtraData("{\"scheme\":\"formax://myVouchers\"}")
            briefMsg.setMsgId("12324")
            val pushMsg = PushServiceProto.PushMsg()
            pushMsg.msgType = 3
            pushMsg.briefMsg = briefMsg
            pushMsg.setErrNo(0)
            // Handed on as MiPushMsgReceiver hands on a tapped notification.
            val intent = Intent("com.sylabex.push")
            // setPackage limits delivery to receivers in this app's own package. The same package
            // name also travels in the app_type extra.
            intent.setPackage(AppContext.packageName)
            intent.putExtra("app_type", AppContext.packageName)
            // PushMsg is put directly as an extra, which the Intent API accepts only for
            // Parcelable or Serializable values.
            intent.putExtra("PushMsg", pushMsg)
            v.context.sendBroadcast(intent)
        }
    }

    private object CancelClickListener : View.OnClickListener {
        override fun onClick(v: View) {

        }
    }

    private object RestartPreviewClickListener : View.OnClickListener {
        override fun onClick(v: View) {

        }
    }
}
