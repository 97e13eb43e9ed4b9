/*
 * Runs the screen where a doctor enters, saves or unbinds a bank card. On creation it loads bank
 * names from an asset file and area data, binds the form views, asks the server for the current
 * card through DoctorAPI.getBank, then builds the bank picker and the SMS-code dialog used for
 * unbinding. Replies come back through okHttpCallback into onSuccess and onError, which branch on
 * the API path. A fetched card fills the form and shows the unbind button, a sent code starts a
 * 60-second countdown, and a finished unbind or save closes the screen. Rx subscriptions collect
 * in one CompositeDisposable, which onDestroy disposes.
 */
package com.zenmerix.doctor.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;

import com.zenmerix.doctor.CityWheelView.OptionsPickerView;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.models.BankCardInfo;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.IOUtil;
import com.zenmerix.doctor.utils.JsonUtil;
import com.zenmerix.mvp.bean.nativeCache.Area;
import com.zenmerix.mvp.util.AreaCodeUtil;
import com.zenmerix.mvp.util.AreaSelectedUtil;

import com.zenmerix.basemodule.config.BaseConfig;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * @desc 完善资料-填写银行卡信息
 */
public class DoctorEditBankCardActivity extends BaseActivity {

    /**
     * Bank names read from the asset file by loadBankNames; the picker's first option index is
     * used directly as a position in this list.
     */
    public ArrayList<String> bankNames = new ArrayList<>();
    public TextView bankName, bankCity;
    public ImageButton bankNameDelete;
    public ImageButton bankCityDelete;
    public ImageButton backButton3;
    public RelativeLayout bankNameFocus;
    public RelativeLayout bankCityFocus;
    public TextView submitView;
    public TextView unbindCardView;
    public TextView cardAuthor;
    public EditText personalId;
    public EditText cardId;
    public EditText bankSubName;
    public EditText telNo;
    public OptionsPickerView bankPicker;
    /**
     * Length of the value the server prefilled into the ID field, or 0 if none. While it is
     * nonzero, the field's watcher clears the whole field as soon as the text gets shorter than
     * this; the card and phone lengths below work the same way for their fields.
     */
    public int idNumberLength = 0;
    public int cardNumberLength = 0;
    public int phoneLength = 0;
    public DialogUtil verificationDialog;
    public TextView getCodeView;
    /**
     * Set in the countdown observer's onSubscribe, and disposed when the verification dialog is
     * dismissed.
     */
    public Disposable countDownDisposable;
    /**
     * Filled from string resources by DoctorEditBankCardActivity_ViewBinding. strCountDownCode is
     * used as a format string that takes the seconds left.
     */
    @BindString(R.string.againGetCode)
    public String strAgainGetCode;
    @BindString(R.string.countDownCode)
    public String strCountDownCode;
    public EditText verificationCodeInput;
    /**
     * Intent extra key whose value, when present, becomes the cardholder name shown on the form.
     */
    public static final String DOCTORNAME = "doctorname";
    /**
     * Created lazily by addSubscription, so it stays null until the first countdown starts.
     */
    public CompositeDisposable subscriptions;

    @Override
    public void OnViewClick(View view) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_doctor_edit_bank_card;
    }

    /**
     * Null is ignored. Every added disposable is disposed together in onDestroy.
     */
    public void addSubscription(Disposable s) {
        if (s == null) {
            return;
        }
        if (this.subscriptions == null) {
            this.subscriptions = new CompositeDisposable();
        }
        this.subscriptions.add(s);
    }

    /**
     * In RxJava 2, CompositeDisposable.remove also disposes the item it removes, so this both
     * stops the countdown and drops it from the set. Items already disposed are skipped.
     */
    public void dispose(Disposable s) {
        if (this.subscriptions != null && s != null && !s.isDisposed()) {
            this.subscriptions.remove(s);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the left_in/right_out transition on every close, including the closes triggered
        // from onSuccess.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initBankPicker();
        initView();
    }

    @Override
    public void onDestroy() {
        ZhongYiBangApplication.getInstance().removeActivities(this);
        // Disposing here stops any countdown still running, so it never touches views of a
        // destroyed activity.
        if (subscriptions != null) {
            subscriptions.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onError(JSONObject response, String api) {
        // For unbind and SMS-code failures, the server's "message" field is shown in a toast.
        // Every other failure goes to the base class handler.
        if (api.contains("v2/doctor/unbindingBankCard")) {
            String errorMsg = response.optString("message");
            ToastUtil.showCenter(getApplicationContext(), errorMsg);
        } else if (api.contains("v2/doctor/sendSmsCode")) {
            String errorMsg = response.optString("message");
            ToastUtil.showCenter(getApplicationContext(), errorMsg);
        } else {
            super.onError(response, api);
        }
    }

    @Override
    public void onSuccess(JSONObject response, String api) {
        // The base handler runs first for every successful reply, before the path-specific
        // branches below.
        super.onSuccess(response, api);
        if (api.contains("v2/doctor/unbindingBankCard")) {
            ToastUtil.showCenter(getApplicationContext(), "解绑成功");
            // Fires the "REMOVE_CARD" event with no payload, so observers registered with
            // MsgCenter can react to the removed card.
            MsgCenter.fireNull("REMOVE_CARD");
            finish();
        } else if (api.contains("v2/doctor/sendSmsCode")) {
            ToastUtil.showCenter(getApplicationContext(), "验证码已发送，请查收");
            // The countdown starts only after the server confirms the code was sent, not when the
            // button is tapped.
            startCountDown();
        } else if (api.contains("v2/doctor/getBank")) {
            BankCardInfo bankCardInfo;
            try {
                JSONObject object = new JSONObject(response.toString());
                // The card data sits under datas.content. If content is missing, the form stays
                // empty and the unbind button stays hidden.
                JSONObject content = object.optJSONObject("datas").optJSONObject("content");
                if (content == null) return;
                String cardNumber = content.optString("card_number");
                String idNumber = content.optString("id_number");
                String name = content.optString("name");
                String accountBank = content.optString("account_of_bank");
                String bank = content.optString("bank");
                String province = content.optString("province");
                String city = content.optString("city");
                String phone = content.optString("phone");
                bankCardInfo = new BankCardInfo(cardNumber, idNumber, name, accountBank, bank, province, city, phone);
                fillBankCardInfo(bankCardInfo);
                // The unbind button appears only once an existing card has been loaded.
                unbindCardView.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (api.contains("v2/doctor/setBank ")) {
            try {
                JSONObject jo = new JSONObject(response.toString());
                // accountNum is read from the top level of the reply and handed back to the
                // calling activity with RESULT_OK.
                String accountNum = jo.optString("accountNum");
                Intent okIntent = new Intent();
                okIntent.putExtra("accountNum", accountNum);
                setResult(RESULT_OK, okIntent);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bank names are loaded here, before initBankPicker hands the list to the picker. The watchers
     * are attached before the getBank request, so they are in place when fillBankCardInfo later
     * sets the text.
     */
    public final void init() {
        loadBankNames();
        loadAreaData();
        bankName = (TextView) findViewById(R.id.bank_name);
        bankCity = (TextView) findViewById(R.id.bank_city);
        bankNameDelete = (ImageButton) findViewById(R.id.bank_name_delete);
        bankNameDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bankName.setText("");
                bankNameDelete.setVisibility(View.GONE);
            }
        });
        bankCityDelete = (ImageButton) findViewById(R.id.bank_city_delete);
        bankCityDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bankCity.setText("");
                bankCityDelete.setVisibility(View.GONE);
            }
        });
        backButton3 = (ImageButton) findViewById(R.id.back);
        backButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DoctorEditBankCardActivity.this.finish();
            }
        });
        bankNameFocus = (RelativeLayout) findViewById(R.id.bank_name_focus);
        bankNameFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bankPicker exists by the time this runs, because onCreate calls initBankPicker
                // right after init and before any click can arrive.
                bankPicker.show();
            }
        });
        bankCityFocus = (RelativeLayout) findViewById(R.id.bank_city_focus);

        bankCityFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // bankCity holds tab-separated names such as "P\tC\t", written by showAreas or
                // fillBankCardInfo. split drops trailing empty strings, so the last part is "C".
                // Empty text splits to [""], which gives an empty name.
                String cityName = bankCity.getText().toString();
                String[] split = cityName.split("\t");
                String cityGot = "";
                if (split.length > 0) {
                    cityGot = split[split.length - 1];
                }

                // The parent areas of the current city are looked up so the area dialog can open
                // on the current selection.
                ArrayList<Area> areas = AreaCodeUtil.Companion.getAreaParentByName(DoctorEditBankCardActivity.this, cityGot);

                AreaSelectedUtil.Companion.showAreaDialog(DoctorEditBankCardActivity.this, areas, new AreaSelectedUtil.AreaClickCallback() {
                    @Override
                    public void areaClick(ArrayList<Area> o) {
                        showAreas(o);
                    }
                });
            }
        });
        submitView = (TextView) findViewById(R.id.tv_submit);
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBankCard();
            }
        });
        unbindCardView = (TextView) findViewById(R.id.tv_unbind_card);
        // Unbind clicks are handled in onClick(View), which opens the verification dialog.
        unbindCardView.setOnClickListener(this);
        cardAuthor = (TextView) findViewById(R.id.card_author);
        personalId = (EditText) findViewById(R.id.personal_id);
        cardId = (EditText) findViewById(R.id.card_id);
        bankSubName = (EditText) findViewById(R.id.bank_sub_name);
        telNo = (EditText) findViewById(R.id.tel_no);
        // The cardholder name comes only from this intent extra; fillBankCardInfo never sets it.
        String doctorName = getIntent().getStringExtra(DOCTORNAME);
        if (doctorName != null) {
            cardAuthor.setText(doctorName);
        }
        submitView.setVisibility(View.VISIBLE);
        addInputWatchers();
        DoctorAPI.getBank(okHttpCallback);
    }

    //解绑银行卡的验证码弹窗
    public final void initView() {
        // The verification dialog is built once and reused each time the unbind button is tapped.
        verificationDialog = new DialogUtil(this, R.layout.dialog_verification_code);
        TextView phoneView = (TextView) verificationDialog.getLayout().findViewById(R.id.tv_phone);
        TextView titleView = (TextView) verificationDialog.getLayout().findViewById(R.id.tv_title_code);
        TextView confirmView = (TextView) verificationDialog.getLayout().findViewById(R.id.tv_sure);
        getCodeView = (TextView) verificationDialog.getLayout().findViewById(R.id.tv_get_code);

        ((ImageView) verificationDialog.getLayout().findViewById(R.id.img_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verificationDialog.dismiss();
            }
        });

        AlertDialog dialog = verificationDialog.getDialog();
        dialog.setCanceledOnTouchOutside(false);
        // Dismissing the dialog in any way disposes the countdown through dispose().
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dispose(countDownDisposable);
            }
        });

        titleView.setText(getString(R.string.unbindVerificationCodeTitle));
        confirmView.setText("确定解除");
        // Formats the sendVerificationCode resource with BaseConfig.UID.
        phoneView.setText(String.format(getResources().getString(R.string.sendVerificationCode), BaseConfig.UID));
        getCodeView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        verificationCodeInput = (EditText) verificationDialog.getLayout().findViewById(R.id.edit_verification_code);
        // The code input accepts at most 4 characters.
        verificationCodeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        verificationCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The confirm button is enabled only while the code input is non-empty.
                if (TextUtils.isEmpty(s)) {
                    confirmView.setEnabled(false);
                } else {
                    confirmView.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first. After that the view id selects the get-code
        // button, the dialog's confirm button or the unbind button.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_get_code) {
            sendUnbindCode();
        } else if (id == R.id.tv_sure) {
            // The code is trimmed; if it is blank, nothing is sent and no message is shown.
            String verifyCode = verificationCodeInput.getText().toString().trim();
            if (!TextUtils.isEmpty(verifyCode)) {
                DoctorAPI.unbindBankCard(verifyCode, okHttpCallback);
                showProgressDialog();
            }
        } else if (id == R.id.tv_unbind_card) {
            AlertDialog dialog = verificationDialog.getDialog();
            verificationDialog.showCustomDialog(0.86);

            // After showing, these window flags are cleared and the soft input is set to visible,
            // so the dialog's code field can take focus and bring up the keyboard.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    /**
     * The text is set before the lengths are recorded. The watchers fired by setText therefore
     * still see a length of 0 and do not clear the field being filled.
     */
    public final void fillBankCardInfo(BankCardInfo bankCardInfo) {
        personalId.setText(bankCardInfo.getIdNumber());
        cardId.setText(bankCardInfo.getCardNumber());
        bankSubName.setText(bankCardInfo.getAccountBank());
        bankName.setText(bankCardInfo.getBank());

        telNo.setText(bankCardInfo.getPhone());
        // Province and city are joined with a tab, the same separator that submitBankCard and the
        // area click handler split on.
        bankCity.setText(bankCardInfo.getProvince() + "\t" + bankCardInfo.getCity());
        // An empty server value leaves the recorded length as it was, so no clearing rule is armed
        // for that field.
        if (bankCardInfo.getCardNumber().length() != 0) {
            cardNumberLength = bankCardInfo.getCardNumber().length();
        }
        if (bankCardInfo.getPhone().length() != 0) {
            phoneLength = bankCardInfo.getPhone().length();
        }
        if (bankCardInfo.getIdNumber().length() != 0) {
            idNumberLength = bankCardInfo.getIdNumber().length();
        }
    }

    public final void sendUnbindCode() {
        // Requests a code of type "UnbindBankCard" with an empty second argument. The reply
        // arrives in onSuccess or onError under the sendSmsCode path.
        DoctorAPI.sendSmsCode("UnbindBankCard", "", okHttpCallback);
        showProgressDialog();
    }

    /**
     * Checks the fields in order and stops at the first failure with a toast. The ID number must
     * be exactly 18 characters, the card number at least 16 and the phone number at least 11.
     * Nothing is sent unless every check passes.
     */
    public final void submitBankCard() {
        //持卡人姓名
        String authorName = cardAuthor.getText() != null ? cardAuthor.getText().toString() : null;
        if (TextUtils.isEmpty(authorName)) {
            ToastUtil.showCenter(getApplicationContext(), "请输入持卡人姓名");
            return;
        }
        //身份证号
        String idNo = personalId.getText() != null ? personalId.getText().toString() : null;
        if (TextUtils.isEmpty(idNo) || idNo.length() != 18) {
            ToastUtil.showCenter(getApplicationContext(), "请输入正确的身份证号");
            return;
        }
        //银行卡号
        String cardNumber = cardId.getText() != null ? cardId.getText().toString() : null;
        if (TextUtils.isEmpty(cardNumber) || cardNumber.length() < 16) {
            ToastUtil.showCenter(getApplicationContext(), "请输入正确的银行卡号");
            return;
        }
        //银行
        String bank = bankName.getText() != null ? bankName.getText().toString() : null;
        if (bank == null || "".equals(bank)) {
            ToastUtil.showCenter(getApplicationContext(), "请选择银行");
            return;
        }
        //开户行
        String openBank = bankSubName.getText() != null ? bankSubName.getText().toString() : null;
        if (openBank == null || "".equals(openBank)) {
            ToastUtil.showCenter(getApplicationContext(), "请填写开户行");
            return;
        }
        //开户地
        String localCity = bankCity.getText() != null ? bankCity.getText().toString() : null;
        // Text made only of whitespace counts as no location.
        if (TextUtils.isEmpty(localCity) || TextUtils.isEmpty(localCity.trim())) {
            ToastUtil.showCenter(getApplicationContext(), "请选择银行开户地");
            return;
        }
        // "P\tC\t" splits to ["P","C"], giving province "P" and city "C". "P\tC\tD" gives city
        // "C\tD", since later parts are rejoined with tabs. A single "P" leaves the city empty.
        String[] split = localCity.split("\t");
        String province = "";
        String city = "";
        if (split.length >= 2) {//精确到市的
            province = split[0];
            for (int i = 1; i < split.length; i++) {
                city += split[i];
                if (i != split.length - 1) {
                    city += "\t";
                }
            }
        } else {
            province = split[0];
        }
        //手机号
        String phoneNo = telNo.getText() != null ? telNo.getText().toString() : null;
        if (phoneNo == null || "".equals(phoneNo) || phoneNo.length() < 11) {
            ToastUtil.showCenter(getApplicationContext(), "请输入正确手机号");
            return;
        }
        // The fields are packed into one JSON string. The reply comes back in onSuccess under the
        // setBank path.
        String json = JsonUtil.makeBankBindInfo(authorName, idNo, cardNumber, bank, openBank, province, city, phoneNo, false);
        DoctorAPI.setBank(json, okHttpCallback);
    }

    public final void loadAreaData() {
        AreaCodeUtil.Companion.getAreaData(this);
    }

    /**
     * Each area name is followed by a tab, so the text always ends with one. For example, names P
     * and C give "P\tC\t", and the split in submitBankCard drops the trailing empty part.
     */
    private void showAreas(ArrayList<Area> areas) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Area area : areas) {
            stringBuilder.append(area.getName());
            stringBuilder.append("\t");
        }
        String address = stringBuilder.toString();
        bankCity.setVisibility(View.VISIBLE);
        bankCity.setText(address);
        // The delete button appears only once an area has been chosen.
        bankCityDelete.setVisibility(View.VISIBLE);
    }

    /**
     * The list is cleared first, so calling this again does not add duplicates.
     */
    public final void loadBankNames() {
        bankNames.clear();
        try {
            byte[] bytes = IOUtil.readFromInputStream(getAssets().open("configdata/banks.txt"));
            if (bytes == null) return;
            // The asset is decoded as UTF-8 with one bank name per line. Lines are trimmed and
            // blank lines skipped. If an IOException occurs, the list keeps whatever names were
            // read before it.
            String str = new String(bytes, "utf-8");
            String[] istrArr = str.split("\n");
            for (String tmpStr : istrArr) {
                tmpStr = tmpStr.trim();
                if (!"".equals(tmpStr)) {
                    bankNames.add(tmpStr);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefilled values cannot be edited piece by piece. Deleting any character clears the whole
     * field and resets its recorded length to 0, after which edits behave normally. Example: an
     * 18-character prefilled ID is shortened to 17; since 17 < 18, the field empties.
     */
    public final void addInputWatchers() {
        personalId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null && charSequence.length() != 0 && idNumberLength != 0) {
                    int length = charSequence.length();
                    if (length < idNumberLength) {
                        // setText("") runs onTextChanged again with empty text, and the non-empty
                        // check skips it.
                        getPersonalIdInput(DoctorEditBankCardActivity.this).setText("");
                        idNumberLength = 0;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        cardId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null && charSequence.length() != 0 && cardNumberLength != 0) {
                    int length = charSequence.length();
                    if (length < cardNumberLength) {
                        getCardIdInput(DoctorEditBankCardActivity.this).setText("");
                        cardNumberLength = 0;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        telNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null && charSequence.length() != 0 && phoneLength != 0) {
                    int length = charSequence.length();
                    if (length < phoneLength) {
                        getTelNoInput(DoctorEditBankCardActivity.this).setText("");
                        phoneLength = 0;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public final void initBankPicker() {
        bankPicker = new OptionsPickerView(this);
        // The picker shows bankNames, which init has already filled, starts at option 0 and does
        // not wrap around.
        bankPicker.setPicker(bankNames);
        bankPicker.setCyclic(false);
        bankPicker.setSelectOptions(0, 0);
        bankPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 is the index of the chosen bank in bankNames. The second and third
                // options are not used.
                String selectedName = (String) getBankNames(DoctorEditBankCardActivity.this).get(options1);
                getBankNameView(DoctorEditBankCardActivity.this).setText(selectedName);
                getBankNameDeleteButton(DoctorEditBankCardActivity.this).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * interval(0, 1s) emits 0, 1, 2, … starting at once. take(61) stops after 0..60, and the map
     * turns these into 60 down to 0, so the label counts from 60 to 0 once per second and then
     * completes. The button is disabled when the subscription starts and enabled again on
     * completion or error.
     */
    public final void startCountDown() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        getGetCodeView(DoctorEditBankCardActivity.this).setEnabled(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        getGetCodeView(DoctorEditBankCardActivity.this).setText(String.format(strCountDownCode, aLong));
                    }

                    @Override
                    public void onComplete() {
                        getGetCodeView(DoctorEditBankCardActivity.this).setText(strAgainGetCode);
                        getGetCodeView(DoctorEditBankCardActivity.this).setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getGetCodeView(DoctorEditBankCardActivity.this).setText(strAgainGetCode);
                        getGetCodeView(DoctorEditBankCardActivity.this).setEnabled(true);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // RxJava calls onSubscribe during subscribe(), before it returns, so
                        // countDownDisposable is already set when addSubscription runs below.
                        countDownDisposable = disposable;
                    }
                });
        addSubscription(countDownDisposable);
    }

    /**
     * Static accessors and helpers that take the activity as a parameter. The anonymous listeners
     * above use them to reach views, the bank list and the countdown handle.
     */
    public static ArrayList getBankNames(DoctorEditBankCardActivity activity) {
        return activity.bankNames;
    }

    public static TextView getBankNameView(DoctorEditBankCardActivity activity) {
        return activity.bankName;
    }

    public static ImageButton getBankNameDeleteButton(DoctorEditBankCardActivity activity) {
        return activity.bankNameDelete;
    }

    public static TextView getBankCityView(DoctorEditBankCardActivity activity) {
        return activity.bankCity;
    }

    public static ImageButton getBankCityDeleteButton(DoctorEditBankCardActivity activity) {
        return activity.bankCityDelete;
    }

    public static EditText getPersonalIdInput(DoctorEditBankCardActivity activity) {
        return activity.personalId;
    }

    public static EditText getCardIdInput(DoctorEditBankCardActivity activity) {
        return activity.cardId;
    }

    public static EditText getTelNoInput(DoctorEditBankCardActivity activity) {
        return activity.telNo;
    }

    public static OptionsPickerView getBankPicker(DoctorEditBankCardActivity activity) {
        return activity.bankPicker;
    }

    public static TextView getGetCodeView(DoctorEditBankCardActivity activity) {
        return activity.getCodeView;
    }

    public static void triggerSubmit(DoctorEditBankCardActivity activity) {
        activity.submitBankCard();
    }

    public static DialogUtil getVerificationDialog(DoctorEditBankCardActivity activity) {
        return activity.verificationDialog;
    }

    public static Disposable getCountDownDisposable(DoctorEditBankCardActivity activity) {
        return activity.countDownDisposable;
    }

    /**
     * Stores the given disposable as the countdown handle and returns that same value.
     */
    public static Disposable setCountDownDisposable(DoctorEditBankCardActivity activity, Disposable disposable) {
        activity.countDownDisposable = disposable;
        return disposable;
    }
}
