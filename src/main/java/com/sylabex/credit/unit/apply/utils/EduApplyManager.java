/*
 * Runs the checks, pickers and timing for a multi-field credit application form. requestSelectData
 * sends an option-list query over RPC, and the reply comes back through EventBus to
 * on3EventMainThread, which fills the education, kinship and urgency lists. The pickers and build
 * methods read those lists, so until a good reply arrives the pickers show a toast instead of a
 * dialog. The build and check methods turn raw form input into protobuf parts or return null or
 * false after a tip, and several also tell the StepListener which field type failed. The timing
 * methods start a CreditApplyBehaviorTime on one call, close it on a later call and add it to a
 * list in behaviorStore, which flushBehaviorLogs reports; release must be called to leave the bus.
 */
package com.sylabex.credit.unit.apply.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.widget.dialog.ChooseDialog;
import base.formax.widget.dialog.ChooseTimeDialog;

import com.sylabex.credit.R;
import com.sylabex.credit.app.widget.TipDialog;
import com.sylabex.credit.unit.apply.request.EduDataRequest;
import com.sylabex.credit.unit.mine.AddressPickerDialog;
import com.sylabex.credit.unit.report.CreditApplyBehaviorTime;
import com.sylabex.credit.unit.report.ReportManager;
import com.sylabex.credit.unit.report.ReportRecord;

import formax.net.nano.FormaxCreditProto;
import formax.utils.AppContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EduApplyManager {
    /**
     * Callback for a failed field. The int is the code passed to notifyStepFailed: 1 school name,
     * 2 company, 3 income, 4 relation name, 5 emergency name, 6 live address detail, 7 house
     * address detail, 8 service password.
     */
    public interface StepListener {
        public void onStepRejected(int step);
    }

    /**
     * The array returned by collectImageUrls. It is rebuilt only when that method gets a non-null
     * list; otherwise the array from the previous call stays and is returned again.
     */
    private FormaxCreditProto.CRImageUrlData[] imageUrls;

    private Context context;
    /**
     * Log tag used by the Logger calls in this class.
     */
    private String tag =EduApplyManager.class.getSimpleName();
    /**
     * Picker options set only by on3EventMainThread. Each stays null until an OK reply carries a
     * non-empty array for it, and a later reply with an empty array leaves the earlier list in
     * place.
     */
    public List<FormaxCreditProto.CRQuerySelectDataInfoListReturn.Education> educations;
    public List<FormaxCreditProto.CRQuerySelectDataInfoListReturn.Kinship> kinships;
    public List<FormaxCreditProto.CRQuerySelectDataInfoListReturn.Urgency> urgencies;

    /**
     * One open timing record per tracked field, dialog or event. A start replaces the record with
     * a new one, so a second start before the end drops the first span unrecorded.
     */
    private CreditApplyBehaviorTime eduHistoryTime,companyTime,incomeTime,relationNameTime,emergencyNameTime,liveDetailTime,houseDetailTime,servicePwdTime
            ,contactOneTime,contactTwoTime,contactThreeTime,contactFourTime,pageLoadTime,submitTime,extraSubmitTime,stepOneTime,stepTwoTime;
    /**
     * May stay null; notifyStepFailed checks it before calling.
     */
    public StepListener listener;
    /**
     * Holds the lists of finished timing records. Each timing method appends to it only when the
     * target list is non-null, and flushBehaviorLogs reports its contents.
     */
    private BehaviorTimeBatchB behaviorStore;

    public void setListener(StepListener listener){
        this.listener = listener;
    }

    /**
     * The context is kept for dialogs, strings and reports, and showAgreement casts it to
     * Activity. Registering here is what lets on3EventMainThread get replies, so release must be
     * paired with every instance built.
     */
    public EduApplyManager(Context context){
        this.context = context;
        EventBus.getDefault().register(this);
        behaviorStore = new BehaviorTimeBatchB();
    }

    /**
     * Unregisters this manager from the bus, which it joins when it is built; its owner calls this
     * when its screen is destroyed.
     */
    public void release(){
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the query through the shared RpcDispatcher with a progress dialog. The result is not
     * returned here; it arrives later on the bus as the same EduDataRequest.
     */
    public void requestSelectData(String phonenumber){
        EduDataRequest req = new EduDataRequest(phonenumber);
        req.setupProgressDialog(context, true, true);
        RpcDispatcher.getInstance().send(req);
    }


    /**
     * EventBus calls this on the main thread with the finished request. A null request or null
     * response is ignored. With OK status, each of the three arrays that is non-empty is copied
     * into a new ArrayList that replaces the matching field. Any other status is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(EduDataRequest req){
        if(req != null && req.getResponse() != null){
            FormaxCreditProto.CRQuerySelectDataInfoListReturn rep = (FormaxCreditProto.CRQuerySelectDataInfoListReturn) req.getResponse();
            FormaxCreditProto.CRQuerySelectDataInfoListReturn response = rep;
            Logger.error(tag,"req.getResp() = "+ response);
            if(response != null && StatusInfoUtils.isOk(response.statusInfo)){
                if (response.educationData != null && response.educationData.length>0) educations = new ArrayList<>(Arrays.asList(response.educationData));
                if (response.kinshipData != null && response.kinshipData.length>0) kinships = new ArrayList<>(Arrays.asList(response.kinshipData));
                if (response.urgencyData != null && response.urgencyData.length>0) urgencies = new ArrayList<>(Arrays.asList(response.urgencyData));
            }else{
                Logger.error(tag,response.statusInfo.getMessage());
            }
        }
    }

    /**
     * Opens a non-cyclic chooser with index 0 selected and three rows visible. Its open time is
     * recorded under trackOtherTiming type 3.
     */
    public void showEducationPicker(ChooseDialog.OnChooseListener listener) {
        showChooser(educationNames(), 0, 3, listener, 3);
    }
    /**
     * Names are built in list order, so the index a chooser reports maps straight back to the same
     * entry in educations. While the list is null this returns null, and showChooser then shows a
     * toast.
     */
    private String[] educationNames(){
        String[] data = null;
        if (educations!= null){
            data = new String[educations.size()];
            for(int i= 0;i < educations.size(); i++){
                data[i] = educations.get(i).selectDataInfo.getDataName();
            }
        }
        return data;
    }

    /**
     * Same chooser settings as the education picker, timed as trackOtherTiming type 1.
     */
    public void showKinshipPicker(ChooseDialog.OnChooseListener listener) {
        showChooser(kinshipNames(), 0, 3, listener, 1);
    }
    /**
     * Same order-preserving name list as educationNames, read from kinships; null while kinships
     * is null.
     */
    private String[] kinshipNames(){
        String[] data = null;
        if (kinships != null){
            data = new String[kinships.size()];
            for(int i= 0;i < kinships.size(); i++){
                data[i] = kinships.get(i).selectDataInfo.getDataName();
            }
        }

        return data;
    }

    /**
     * Same chooser settings, timed as trackOtherTiming type 2.
     */
    public void showUrgencyPicker( ChooseDialog.OnChooseListener listener) {
        showChooser(urgencyNames(), 0, 3, listener, 2);
    }

    /**
     * Names in urgencies order, or null before any urgency data has arrived.
     */
    private String[] urgencyNames(){
        String[] data = null;
        if (urgencies != null ){
            data = new String[urgencies.size()];
            for(int i= 0;i < urgencies.size(); i++){
                data[i] = urgencies.get(i).selectDataInfo.getDataName();
            }
        }

        return data;
    }

    /**
     * A null list gives a short toast and no dialog, so no timing starts. Otherwise timing starts
     * right after show and ends in the dismiss listener, so the span covers the whole time the
     * dialog is open, however it is closed.
     */
    private void showChooser(String[] data, int selectedIndex, int visibleCount, ChooseDialog.OnChooseListener listener, final int type) {
        if(data == null){
            ToastUtils.showShort("下拉选项数据错误");
        }else {
            final ChooseDialog dialog = new ChooseDialog.Builder(context)
                    .withItems(data)
                    .withSelectedIndex(selectedIndex)
                    .withVisibleCount(visibleCount)
                    .withCyclic(false)
                    .withListener(listener)
                    .build();
            dialog.show();
            trackOtherTiming(true, type);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    trackOtherTiming(false, type);
                }
            });
        }
    }

    /**
     * Year and month columns, three rows each, neither cyclic. The dialog is timed as type 4 from
     * show to dismiss, the same way showChooser times its dialogs.
     */
    public void showTimeChooser(String[] years,String[] months,int yearIndex, int monthIndex,  ChooseTimeDialog.OnTimeChooseListener listener) {
        final ChooseTimeDialog dialog = new ChooseTimeDialog.Builder(context)
                .withYears(years)
                .withMonths(months)
                .withYearIndex(yearIndex)
                .withYearVisibleCount(3)
                .withMonthIndex(monthIndex)
                .withMonthVisibleCount(3)
                .withYearCyclic(false)
                .withMonthCyclic(false)
                .withListener(listener)
                .build();
        dialog.show();
        trackOtherTiming(true, 4);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                trackOtherTiming(false,4);
            }
        });
    }

    public List<FormaxCreditProto.CRQuerySelectDataInfoListReturn.Education> getEducations(){ return educations;}
    public List<FormaxCreditProto.CRQuerySelectDataInfoListReturn.Kinship> getKinships(){ return kinships;}
    public  List<FormaxCreditProto.CRQuerySelectDataInfoListReturn.Urgency> getUrgencies(){ return urgencies;}

    /**
     * Single-button tip that only closes itself. Most failed checks in this class report through
     * it; the rest use a toast.
     */
    public void showTip(String content) {
        final TipDialog dialog = new TipDialog(context, content);
        dialog.setSingleAction(new TipDialog.DialogButtonListener() {
            @Override
            public void onPositiveClick(View view) {
                dialog.dismiss();
            }
        }, "");
        dialog.show();
    }
    /**
     * Forwards the field code to the listener; with no listener set the failure is only shown to
     * the user.
     */
    private void notifyStepFailed(int fieldType){
        if (listener != null){
            listener.onStepRejected(fieldType);
        }
    }

    /**
     * The picker is opened with null as its second argument and the given selection callback. The
     * context must be an Activity here or the cast throws ClassCastException.
     */
    public void showAgreement(AddressPickerDialog.OnAddressSelectedListener listener ){
        AddressPickerDialog mDialog = new AddressPickerDialog((Activity) context, null, listener);

        mDialog.show();
    }

    /**
     * Checks the education section in order: school name, education level, then graduation year
     * and month. A false enable flag skips its field and leaves it unset in the result. Only an
     * empty school name notifies the listener (type 1). The other failures just show a tip or
     * toast and return null.
     */
    public FormaxCreditProto.CREducationInfo buildEducationInfo(boolean editEduSchoolEnable,
                                                                String eduSchoolName,
                                                                boolean spinEduTimeEnable,
                                                                int indexInEduTime,
                                                                List<FormaxCreditProto.CRQuerySelectDataInfoListReturn.Education> listEduTime,
                                                                boolean editEduGraduationEnable,
                                                                String eduGraduationYear,
                                                                String eduGraduationMonth){
        FormaxCreditProto.CREducationInfo eduInfo;
        eduInfo = new FormaxCreditProto.CREducationInfo();
        if (editEduSchoolEnable){
            if (TextUtils.isEmpty(eduSchoolName)) {
                showTip(context.getString(R.string.credit_edu_apply_step_three_empty_edu_school));
                notifyStepFailed(1);
                return null;
            }

            eduInfo.setSchoolName(eduSchoolName);
        }

        if (spinEduTimeEnable){
            // -1 means nothing was chosen. Any other index must lie within listEduTime, or get
            // throws IndexOutOfBoundsException.
            if (indexInEduTime == -1){
                showTip(context.getString(R.string.credit_edu_apply_step_three_empty_edu_time));
                return null;
            }

            // A fresh CRSelectDataInfo is filled with the chosen entry's id and name, so the
            // result does not share the option object from the list.
            eduInfo.dataInfo = new FormaxCreditProto.CRSelectDataInfo();

            if (listEduTime != null && listEduTime.get(indexInEduTime).selectDataInfo!=null) {
                eduInfo.dataInfo.setDataId(listEduTime.get(indexInEduTime).selectDataInfo.getDataId());
                eduInfo.dataInfo.setDataName(listEduTime.get(indexInEduTime).selectDataInfo.getDataName());
            }else{
                ToastUtils.showShort("");
                return null;
            }
        }

        // Unlike the earlier fields, a missing year or month does not return at once. It shows the
        // tip, sets eduInfo to null and falls through to the return.
        if (editEduGraduationEnable) {
            if (TextUtils.isEmpty(eduGraduationYear) || TextUtils.isEmpty(eduGraduationMonth)) {
                showTip(context.getString(R.string.credit_edu_apply_step_three_empty_time));
                eduInfo = null;
            } else {
                // Year and month are joined with nothing between them, so year "Y" and month "M"
                // give "YM".
                eduInfo.setGraduationTime(eduGraduationYear + "" + eduGraduationMonth);
            }
        }
        return eduInfo;
    }

    /**
     * Runs buildEducationInfo with all three fields enabled and required.
     */
    public FormaxCreditProto.CREducationInfo buildEducationInfoDefault(
            String eduSchoolName,
            int indexInEduTime,
            List<FormaxCreditProto.CRQuerySelectDataInfoListReturn.Education> listEduTime,
            String eduGraduationYear,
            String eduGraduationMonth){
        return buildEducationInfo(true,eduSchoolName,true,indexInEduTime,listEduTime,true,eduGraduationYear, eduGraduationMonth);
    }

    /**
     * When isWorkingWithCompany is false, the result is an empty CRCompanyInfo with not even
     * isWorking set. When working, company name and then income are required, failing with codes 2
     * and 3. When not working, both are set explicitly to empty strings.
     */
    public FormaxCreditProto.CRCompanyInfo buildCompanyInfo(boolean isWorkingWithCompany,
                                                            boolean isWorking,
                                                            String companyName,
                                                            String companyIncome){
        FormaxCreditProto.CRCompanyInfo companyInfo = null;
        companyInfo = new FormaxCreditProto.CRCompanyInfo();
        if (isWorkingWithCompany){
            companyInfo.setIsWorking(isWorking);
            if (isWorking){
                if (TextUtils.isEmpty(companyName)) {
                    showTip(context.getString(R.string.credit_edu_apply_step_three_empty_company));
                    notifyStepFailed(2);
                    return null;
                }

                companyInfo.setCompanyName(companyName);

                if (TextUtils.isEmpty(companyIncome)) {
                    showTip(context.getString(R.string.credit_edu_apply_step_three_empty_income));
                    notifyStepFailed(3);
                    return null;
                }
                companyInfo.setIncome(companyIncome);
            }else{
                companyInfo.setCompanyName("");
                companyInfo.setIncome("");
            }
        }

        return companyInfo;
    }
    /**
     * Runs buildCompanyInfo with the working section always enabled.
     */
    public FormaxCreditProto.CRCompanyInfo buildCompanyInfoDefault(boolean isWorking,
                                                                   String companyName,
                                                                   String companyIncome){
        return buildCompanyInfo(true,isWorking,companyName,companyIncome);
    }


    /**
     * With the spinner disabled, an empty CRContactUser is returned and no fields are checked.
     * Otherwise the order is relation type, then phone, then name. Only a missing name notifies
     * the listener (type 4); a missing type or phone only shows a tip.
     */
    public FormaxCreditProto.CRContactUser buildRelationContact(boolean spinRelationTypeEnable,
                                                                int indexInRelationType,
                                                                List<FormaxCreditProto.CRQuerySelectDataInfoListReturn.Kinship> listRelationType,
                                                                String relationPhone,
                                                                String relationName){
        FormaxCreditProto.CRContactUser relationship = new FormaxCreditProto.CRContactUser();

        if (spinRelationTypeEnable){
            if (indexInRelationType == -1){
                showTip(context.getString(R.string.credit_edu_apply_step_three_empty_relation));
                return null;
            }
            relationship.dataInfo = new FormaxCreditProto.CRSelectDataInfo();
            // The index must lie within listRelationType. The chosen entry's id and name are
            // copied into the new dataInfo.
            if (listRelationType != null && listRelationType.get(indexInRelationType).selectDataInfo!=null) {
                relationship.dataInfo.setDataId(listRelationType.get(indexInRelationType).selectDataInfo.getDataId());
                relationship.dataInfo.setDataName(listRelationType.get(indexInRelationType).selectDataInfo.getDataName());
            }else{
                ToastUtils.showShort("");
                return null;
            }
            if (TextUtils.isEmpty(relationPhone)) {
                showTip(context.getString(R.string.credit_edu_apply_step_three_empty_relation_phone));
                return null;
            } else {
                // All spaces are removed before storing, so "123 456" is stored as "123456".
                // checkContactsDistinct then compares these stripped values.
                relationship.setPhone(relationPhone.replace(" ",""));
                if (TextUtils.isEmpty(relationName)) {
                    showTip(context.getString(R.string.credit_edu_apply_step_three_empty_relation_name));
                    notifyStepFailed(4);
                    return null;
                }
                relationship.setName(relationName);
            }
        }
        return relationship;
    }

    /**
     * Runs buildRelationContact with the relation type spinner enabled.
     */
    public FormaxCreditProto.CRContactUser buildRelationContactDefault( int indexInRelationType,
                                                                        List<FormaxCreditProto.CRQuerySelectDataInfoListReturn.Kinship> listRelationType,
                                                                        String relationPhone,
                                                                        String relationName){
        return buildRelationContact(true,indexInRelationType,listRelationType,relationPhone,relationName);
    }

    /**
     * Same order and outcomes as buildRelationContact for the emergency contact. A missing
     * emergency name notifies the listener with type 5.
     */
    public FormaxCreditProto.CRContactUser buildEmergencyContact(boolean spinEmergencyTypeEnable,
                                                                 int indexInEmergencyType,
                                                                 List<FormaxCreditProto.CRQuerySelectDataInfoListReturn.Urgency> listEmergencyType,
                                                                 String emergencyPhone,
                                                                 String emergencyName){

        FormaxCreditProto.CRContactUser emergency = new FormaxCreditProto.CRContactUser();
        if (spinEmergencyTypeEnable){
            if (indexInEmergencyType == -1){
                showTip(context.getString(R.string.credit_edu_apply_step_three_empty_emergency));
                return null;
            }
            emergency.dataInfo = new FormaxCreditProto.CRSelectDataInfo();
            if (listEmergencyType != null && listEmergencyType.get(indexInEmergencyType).selectDataInfo!=null){
                emergency.dataInfo.setDataId(urgencies.get(indexInEmergencyType).selectDataInfo.getDataId());
                emergency.dataInfo.setDataName(urgencies.get(indexInEmergencyType).selectDataInfo.getDataName());
            }else{
                ToastUtils.showShort("");
                return null;
            }
            if (TextUtils.isEmpty(emergencyPhone)) {
                showTip(context.getString(R.string.credit_edu_apply_step_three_empty_emergency_phone));
                return null;
            } else {
                // Spaces are stripped the same way as for the relation phone, so both phones
                // compare in the same form.
                emergency.setPhone(emergencyPhone.replace(" ",""));
                if (TextUtils.isEmpty(emergencyName)) {
                    showTip(context.getString(R.string.credit_edu_apply_step_three_empty_emergency_name));
                    notifyStepFailed(5);
                    return null;
                }
                emergency.setName(emergencyName);
            }
        }
        return emergency;

    }
    /**
     * Runs buildEmergencyContact with the emergency type spinner enabled.
     */
    public FormaxCreditProto.CRContactUser buildEmergencyContactDefault(int indexInEmergencyType,
                                                                        List<FormaxCreditProto.CRQuerySelectDataInfoListReturn.Urgency> listEmergencyType,
                                                                        String emergencyPhone,
                                                                        String emergencyName){
        return buildEmergencyContact(true,indexInEmergencyType,listEmergencyType,emergencyPhone,emergencyName);
    }

    /**
     * With picking disabled, an empty CRAddress is returned. Otherwise the picked address must be
     * non-null, and its county, city, province and town are copied into a new CRAddress. Both the
     * shown address text and the detail line are then required; only a missing detail notifies the
     * listener (type 6).
     */
    public FormaxCreditProto.CRAddress buildLiveAddress(boolean pickLiveAddressEnable,
                                                        FormaxCreditProto.CRAddress liveAddress,
                                                        String liveAddressText,
                                                        String liveDetailAddress){
        FormaxCreditProto.CRAddress livingAddress = null;
        livingAddress = new FormaxCreditProto.CRAddress();
        if (pickLiveAddressEnable){
            if (liveAddress == null){
                showTip(context.getString(R.string.credit_edu_apply_step_three_empty_live_addr));
                return null;
            }else{
                livingAddress.county = liveAddress.county;
                livingAddress.city = liveAddress.city;
                livingAddress.province = liveAddress.province;
                livingAddress.town =  liveAddress.town;
            }

            // A null picked address and empty address text give the same tip, so the user sees no
            // difference between the two cases.
            if (TextUtils.isEmpty(liveAddressText)) {
                showTip(context.getString(R.string.credit_edu_apply_step_three_empty_live_addr));
                return null;
            }
            if (TextUtils.isEmpty(liveDetailAddress)) {
                showTip(context.getString(R.string.credit_edu_apply_step_three_empty_live_addr_detail));
                notifyStepFailed(6);
                return null;
            }
            livingAddress.setDetails(liveDetailAddress);
        }
        return livingAddress;
    }
    public FormaxCreditProto.CRAddress buildLiveAddressDefault(
            FormaxCreditProto.CRAddress liveAddress,
            String liveAddressText,
            String liveDetailAddress){
        return buildLiveAddress(true,liveAddress,liveAddressText,liveDetailAddress);
    }

    /**
     * Same rules as buildLiveAddress for the house address, with the house messages. A missing
     * detail line notifies the listener with type 7.
     */
    public FormaxCreditProto.CRAddress buildHouseAddress(boolean pickHouseAddressEnable,
                                                         FormaxCreditProto.CRAddress houseAddress,
                                                         String houseAddressText,
                                                         String detailHouseAddress){
        FormaxCreditProto.CRAddress houseAddr = null;
        houseAddr = new FormaxCreditProto.CRAddress();
        if (pickHouseAddressEnable){
            if (houseAddress == null){
                showTip(context.getString(R.string.credit_edu_apply_step_three_empty_house_addr));
                return null;
            }else{
                houseAddr.county = houseAddress.county;
                houseAddr.city = houseAddress.city;
                houseAddr.province = houseAddress.province;
                houseAddr.town =  houseAddress.town;
            }

            if (TextUtils.isEmpty(houseAddressText)) {
                showTip(context.getString(R.string.credit_edu_apply_step_three_empty_house_addr));
                return null;
            }

            if (TextUtils.isEmpty(detailHouseAddress)) {
                showTip(context.getString(R.string.credit_edu_apply_step_three_empty_house_addr_detail));
                notifyStepFailed(7);
                return null;
            }
            houseAddr.setDetails(detailHouseAddress);
        }
        return houseAddr;
    }

    public FormaxCreditProto.CRAddress buildHouseAddressDefault(
            FormaxCreditProto.CRAddress houseAddress,
            String houseAddressText,
            String detailHouseAddress){
        return buildHouseAddress(true,houseAddress,houseAddressText,detailHouseAddress);
    }
    /**
     * Returns the path unchanged when it is non-empty, or null after a tip. Callers treat null as
     * failure.
     */
    public String checkIdFront(String path){
        if(TextUtils.isEmpty(path)) {
            showTip(context.getString(R.string.credit_edu_apply_step_three_empty_id_front));
            return null;
        }
        return path;
    }

    /**
     * Same rule as checkIdFront for the back image path.
     */
    public String checkIdBack(String path){
        if (TextUtils.isEmpty(path)) {
            showTip(context.getString(R.string.credit_edu_apply_step_three_empty_id_back));
            return null;
        }
        return path;
    }

    /**
     * Only the enabled case rejects an empty URL. When the check is disabled, the URL comes back
     * exactly as given, even if it is null or empty.
     */
    public String checkOrganization(boolean authCheckEnable,String authCheckUrl){
        if (authCheckEnable){
            if (TextUtils.isEmpty(authCheckUrl)) {
                showTip(context.getString(R.string.credit_edu_apply_step_three_empty_org));
                return null;
            }
            return authCheckUrl;
        }
        return authCheckUrl;
    }

    /**
     * Copies the entries into imageUrls in list order and returns that field. The copy happens
     * only when an enable flag is set and isImageSelected is true. If a flag is set but no image
     * is selected, a tip is shown and null is returned.
     */
    public FormaxCreditProto.CRImageUrlData[] collectImageUrls(boolean pickImageEnable,
                                                               boolean collectWithOrgEnable,
                                                               boolean isImageSelected,
                                                               List<FormaxCreditProto.CRImageUrlData> imageIDInfo){
        int imageCount;
        if(imageIDInfo != null){
            imageCount = imageIDInfo.size();
            imageUrls = new FormaxCreditProto.CRImageUrlData[imageCount];
        }
        if (pickImageEnable || collectWithOrgEnable){
            if(isImageSelected){
                for (int i=0;i< imageIDInfo.size();i++){
                    imageUrls[i] = imageIDInfo.get(i);
                }
            }else{
                showTip(context.getString(R.string.credit_edu_apply_step_three_empty_certify_image));
                return null;
            }
        }
       return imageUrls;
    }

    /**
     * An empty service password shows a tip, notifies the listener with type 8 and returns null.
     * Otherwise the value is returned unchanged.
     */
    public String checkService(String servicePwd){
        if (TextUtils.isEmpty(servicePwd)){
            showTip(context.getString(R.string.credit_edu_apply_step_three_empty_service));
            notifyStepFailed(8);
            return null;
        }
        return servicePwd;
    }

    /**
     * Shows a toast when the user has not agreed and hands the flag straight back, so callers
     * branch on the return value.
     */
    public boolean checkAgreement(boolean isAgree){
        if (!isAgree){
            ToastUtils.showShort(context.getString(R.string.credit_apply_checked_agreement_tip));
        }
        return isAgree ;
    }

    /**
     * Both contacts must be non-null, with phone and name set. The phone is compared first, so
     * contacts that share both phone and name get only the phone tip. The comparison is exact and
     * case-sensitive, on the values stored by the build methods.
     */
    public boolean checkContactsDistinct(FormaxCreditProto.CRContactUser relationContact,FormaxCreditProto.CRContactUser emergencyContact){
        if (relationContact.getPhone().equals(emergencyContact.getPhone())){
            showTip(context.getString(R.string.credit_edu_apply_step_three_equal_phone));
            return false;
        }else if (relationContact.getName().equals(emergencyContact.getName())){
            showTip(context.getString(R.string.credit_edu_apply_step_three_equal_name));
            return false;
        }
        return true;
    }

    // resId is a field type: 1 education, 2 company, 3 income, 4/5 relation/emergency name,
    // 6/7 live/house address detail, 8 service password, 9/10 relation/emergency phone
    public void validateInput(String str, int resId, boolean isFocus){
        // This method only warns by toast and never changes or rejects the text. For fields 1 to 8
        // other than 3, when isFocus is true and startBehaviorTiming has opened a record, the end
        // time is set and the record is added to that field's behaviorStore list. Codes 9 and 10
        // have no timing at all.
        switch (resId){
            case 1:
                if (!InputValidator.isLetterOrChinese(str)){
                    ToastUtils.showShort(R.string.credit_edu_apply_step_three_rule_edu_history);
                }

                if (isFocus && eduHistoryTime!=null) {
                    eduHistoryTime.setEndTime(System.currentTimeMillis());
                    if(behaviorStore.timesA != null) behaviorStore.timesA.add(eduHistoryTime);
                }
                break;
            case 2:
                if (!InputValidator.isLetterOrChinese(str)){
                    ToastUtils.showShort(R.string.credit_edu_apply_step_three_rule_company);
                }

                if (isFocus && companyTime!=null){
                    companyTime.setEndTime(System.currentTimeMillis());
                    if(behaviorStore.timesE != null) behaviorStore.timesE.add(companyTime);
                }
                break;
            case 3:
                // A non-numeric or null string makes Integer.valueOf throw NumberFormatException,
                // which is logged with no toast. A parseable value longer than eight characters,
                // such as "123456789" (nine characters), gets the income warning, as does a
                // negative number.
                try {
                    if (Integer.valueOf(str) < 0 || str.length() > 8){
                        ToastUtils.showShort(R.string.credit_edu_apply_step_three_rule_income);
                    }
                }catch(Exception ex){
                    Logger.error(tag,ex.getMessage());
                }


                if (isFocus) {
                    incomeTime = new CreditApplyBehaviorTime();
                    incomeTime.setStartTime(System.currentTimeMillis());
                }
                if (isFocus && isFocus && incomeTime!=null) {
                    incomeTime.setEndTime(System.currentTimeMillis());
                    if(behaviorStore.timesF != null) behaviorStore.timesF.add(incomeTime);
                }
                break;
            case 4:
                if (!InputValidator.isChineseName(str)){
                    ToastUtils.showShort(R.string.credit_edu_apply_step_three_rule_relation_name);
                }


                if (isFocus && isFocus && relationNameTime!=null) {
                    relationNameTime.setEndTime(System.currentTimeMillis());
                    if(behaviorStore.timesI != null) behaviorStore.timesI.add(relationNameTime);
                }
                break;
            // Phone fields check only length. More than 11 characters warns, so "123 456 7890"
            // with its two spaces (12 characters) warns, even though the stored phone would be
            // stripped to 10 digits.
            case 9:
                if(str.length() > 11){
                    ToastUtils.showShort(R.string.credit_edu_apply_step_three_rule_relation_phone);
                }

                break;
            case 5:
                if (!InputValidator.isChineseName(str)){
                    ToastUtils.showShort(R.string.credit_edu_apply_step_three_rule_emergency_name);
                }


                if (isFocus && emergencyNameTime!=null) {
                    emergencyNameTime.setEndTime(System.currentTimeMillis());
                    if(behaviorStore.timesL != null) behaviorStore.timesL.add(emergencyNameTime);
                }
                break;
            // Same length-only rule as code 9, with the emergency phone message.
            case 10:
                if(str.length() > 11){
                    ToastUtils.showShort(R.string.credit_edu_apply_step_three_rule_emergency_phone);
                }
                break;
            case 6:
                if (!InputValidator.isAlphanumericOrChinese(str)){
                    ToastUtils.showShort(R.string.credit_edu_apply_step_three_rule_live_detail);
                }

                if (isFocus && liveDetailTime!=null) {
                    liveDetailTime.setEndTime(System.currentTimeMillis());
                    if(behaviorStore.timesN != null) behaviorStore.timesN.add(liveDetailTime);
                }
                break;
            case 7:
                if (!InputValidator.isAlphanumericOrChinese(str)){
                    ToastUtils.showShort(R.string.credit_edu_apply_step_three_rule_house_detail);
                }

                if (isFocus && houseDetailTime!=null) {
                    houseDetailTime.setEndTime(System.currentTimeMillis());
                    if(behaviorStore.timesP != null) behaviorStore.timesP.add(houseDetailTime);
                }
                break;
            case 8:
                if(!InputValidator.isVerifyCodeExact(str)){
                    ToastUtils.showShort(R.string.credit_edu_apply_step_three_rule_service_pwd);
                }

                if (isFocus && servicePwdTime!=null) {
                    servicePwdTime.setEndTime(System.currentTimeMillis());
                    if(behaviorStore.timesQ != null) behaviorStore.timesQ.add(servicePwdTime);
                }
                break;
        }
    }

    // Same field types as validateInput (1-8)
    public void startBehaviorTiming(int type){
        // Opens a fresh record for field codes 1 to 8 with the current time; other codes are
        // ignored. validateInput called with isFocus true later closes it, so the span runs from
        // this call to that one.
        switch(type){
            case 1:
                eduHistoryTime = new CreditApplyBehaviorTime();
                eduHistoryTime.setStartTime(System.currentTimeMillis());
                break;
            case 2:
                companyTime = new CreditApplyBehaviorTime();
                companyTime.setStartTime(System.currentTimeMillis());
                break;
            case 3:
                incomeTime = new CreditApplyBehaviorTime();
                incomeTime.setStartTime(System.currentTimeMillis());
                break;
            case 4:
                relationNameTime = new CreditApplyBehaviorTime();
                relationNameTime.setStartTime(System.currentTimeMillis());
                break;
            case 5:
                emergencyNameTime = new CreditApplyBehaviorTime();
                emergencyNameTime.setStartTime(System.currentTimeMillis());
                break;
            case 6:
                liveDetailTime = new CreditApplyBehaviorTime();
                liveDetailTime.setStartTime(System.currentTimeMillis());
                break;
            case 7:
                houseDetailTime = new CreditApplyBehaviorTime();
                houseDetailTime.setStartTime(System.currentTimeMillis());
                break;
            case 8:
                servicePwdTime = new CreditApplyBehaviorTime();
                servicePwdTime.setStartTime(System.currentTimeMillis());
                break;
        }
    }

    /**
     * Times the two steps: type 1 uses stepOneTime and goes to timesM, type 2 uses stepTwoTime and
     * goes to timesO. An end call with no earlier start is ignored because the record is still
     * null.
     */
    public void trackTiming(boolean isStart, int type){
        switch(type){
            case 1:
                if(isStart) {
                    stepOneTime = new CreditApplyBehaviorTime();
                    stepOneTime.setStartTime(System.currentTimeMillis());
                }else{
                    if(stepOneTime!=null){
                        stepOneTime.setEndTime(System.currentTimeMillis());
                        if(behaviorStore.timesM != null) behaviorStore.timesM.add(stepOneTime);
                    }
                }
                break;
            case 2:
                if(isStart) {
                    stepTwoTime = new CreditApplyBehaviorTime();
                    stepTwoTime.setStartTime(System.currentTimeMillis());
                }else{
                    if(stepTwoTime!=null){
                        stepTwoTime.setEndTime(System.currentTimeMillis());
                        if(behaviorStore.timesO != null) behaviorStore.timesO.add(stepTwoTime);
                    }
                }
                break;
        }
    }

    /**
     * Records a zero-length event at the current moment, with start and end equal. Type 10 goes to
     * timesH, type 11 to timesK, and any other type records nothing.
     */
    public void recordInstantBehavior(int type){
        long currentTime = System.currentTimeMillis();
        if(type == 10){
            submitTime = new CreditApplyBehaviorTime();
            submitTime.setStartTime(currentTime);
            submitTime.setEndTime(currentTime);
            if(behaviorStore.timesH != null) behaviorStore.timesH.add(submitTime);
        }else if(type == 11){
            extraSubmitTime = new CreditApplyBehaviorTime();
            extraSubmitTime.setStartTime(currentTime);
            extraSubmitTime.setEndTime(currentTime);
            if(behaviorStore.timesK != null) behaviorStore.timesK.add(extraSubmitTime);
        }
    }

    // type: 1 kinship picker, 2 urgency picker, 3 education picker, 4 time picker
    public void trackOtherTiming(boolean isStart, int type){
        // Each dialog type has its own record, so dialogs of different types can be timed at once.
        // An end without an earlier start is ignored, and codes outside 1 to 4 do nothing.
        switch(type){
            case 1:
                if(isStart) {
                    contactOneTime = new CreditApplyBehaviorTime();
                    contactOneTime.setStartTime(System.currentTimeMillis());
                }else{
                    if(contactOneTime!=null){
                        contactOneTime.setEndTime(System.currentTimeMillis());
                        if(behaviorStore.timesG != null) behaviorStore.timesG.add(contactOneTime);
                    }
                }
                break;
            case 2:
                if(isStart) {
                    contactTwoTime = new CreditApplyBehaviorTime();
                    contactTwoTime.setStartTime(System.currentTimeMillis());
                }else{
                    if(contactTwoTime!=null){
                        contactTwoTime.setEndTime(System.currentTimeMillis());
                        if(behaviorStore.timesJ != null) behaviorStore.timesJ.add(contactTwoTime);
                    }
                }
                break;
            case 3:
                if(isStart) {
                    contactThreeTime = new CreditApplyBehaviorTime();
                    contactThreeTime.setStartTime(System.currentTimeMillis());
                }else{
                    if(contactThreeTime!=null){
                        contactThreeTime.setEndTime(System.currentTimeMillis());
                        if(behaviorStore.timesB != null) behaviorStore.timesB.add(contactThreeTime);
                    }
                }
                break;
            case 4:
                if(isStart) {
                    contactFourTime = new CreditApplyBehaviorTime();
                    contactFourTime.setStartTime(System.currentTimeMillis());
                }else{
                    if(contactFourTime!=null){
                        contactFourTime.setEndTime(System.currentTimeMillis());
                        if(behaviorStore.timesC != null) behaviorStore.timesC.add(contactFourTime);
                    }
                }
                break;
        }
    }

    /**
     * Marks the page load as a zero-length record in timesD, with the same timestamp for start and
     * end.
     */
    public void recordLoadBehavior(){
        long currentTime = System.currentTimeMillis();
        pageLoadTime = new CreditApplyBehaviorTime();
        pageLoadTime.setStartTime(currentTime);
        pageLoadTime.setEndTime(currentTime);
        if(behaviorStore.timesD != null) behaviorStore.timesD.add(pageLoadTime);
    }

    /**
     * Reports the stored timings on the calling thread first. The enter and exit reports are then
     * posted to the main thread through AppContext's handler, so they run there whichever thread
     * calls this.
     */
    public void flushBehaviorLogs(){
        behaviorStore.report();
        AppContext.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                ReportManager.getInstance().reportEnter(context, "");
                ReportManager.getInstance().reportExit(context, "");
            }
        });
    }

    /**
     * Reports a single value with its cost time at once, as a one-item list, without going through
     * behaviorStore or waiting for flushBehaviorLogs.
     */
    public void addReportItem(int creditReportValue, String costTime){
        List<ReportRecord> records = new ArrayList<>();
        ReportRecord record = new ReportRecord(creditReportValue, costTime);
        records.add(record);
        ReportManager.getInstance().report(records);
    }
}
