/*
 * Binds a phone trade-in form layout to a PhoneViewModel and a PhonePageFragment. Five text views
 * mirror fields of the view model's infoLiveData, one EditText is two-way bound to
 * keywordLiveData, and six clickable rows get listeners that open popups, open other fragments or
 * run a price estimate. setPage, setViewModel, invalidateAll and the two LiveData observers each
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose inputs changed. The bits are 1 for
 * infoLiveData, 2 for keywordLiveData, 4 for the page, 8 for the view model and 16 for a full
 * invalidate.
 */
package com.lormetec.subsidyforhomeappliances.databinding

import com.lormetec.subsidyforhomeappliances.BR
import binding.ClickBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.support.ToastUtils
import com.welsalia.base.util.IntentStarter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.data.bean.PhoneInfo
import com.lormetec.subsidyforhomeappliances.module.phone.PhoneBrandFragment
import com.lormetec.subsidyforhomeappliances.module.phone.PhoneModelFragment
import com.lormetec.subsidyforhomeappliances.module.phone.PhonePageFragment
import com.lormetec.subsidyforhomeappliances.module.phone.PhonePriceFragment
import com.lormetec.subsidyforhomeappliances.module.phone.PhonePriceReference
import com.lormetec.subsidyforhomeappliances.module.phone.PhoneRealPriceReference
import com.lormetec.subsidyforhomeappliances.module.phone.PhoneRoomInputLambda
import com.lormetec.subsidyforhomeappliances.module.phone.PhoneTimeInputLambda
import com.lormetec.subsidyforhomeappliances.module.phone.PhoneUseMsgInputLambda
import com.lormetec.subsidyforhomeappliances.module.phone.vm.PhoneViewModel

/**
 * The superclass receives the radio group and its two buttons. The other bound views are kept here
 * as private fields, filled by index from the mapBindings array.
 */
class FragmentPhonePageBindingImpl : FragmentPhonePageBinding {
    /**
     * Starts as -1, so every bit is set and hasPendingBindings reports true before the first
     * executeBindings; invalidateAll then replaces it with 16.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout
    private val mboundView1: QMUIRoundLinearLayout
    private val mboundView10: TextView
    private val mboundView11: EditText

    /**
     * The listener fields are created lazily in executeBindings and then kept, so a new page value
     * only rebinds the existing object through setValue.
     */
    private var mPageClickPriceAndroidViewViewOnClickListener: OnClickListenerImpl2? =
        null
    private var mPageClickUserMsgAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null
    /**
     * This is the inverse side of the EditText binding. It is attached as the text-watcher
     * callback when bit 16 is bound, and it copies the typed text into keywordLiveData.
     */
    private val mboundView11androidTextAttrChanged: InverseBindingListener =
        (InverseBindingListener {
            val text = TextViewBindingAdapter.getTextString(getEditText(this@FragmentPhonePageBindingImpl))
            val viewModel = mViewModel
            // With no view model the typed text is dropped, since nothing else stores it.
            if (viewModel != null) {
                val value = viewModel.keywordLiveData
                if (value != null) {
                    // Writing keywordLiveData makes its observer set bit 2, so executeBindings
                    // pushes the same text back. The androidx setText adapter leaves the view
                    // alone when the text is unchanged, which keeps this from looping.
                    value.value = text
                }
            }
        }
                )
    private var mPageClickModelAndroidViewViewOnClickListener: OnClickListenerImpl5? =
        null
        private var mPageClickPhoneAndroidViewViewOnClickListener: OnClickListenerImpl3? =
        null
    private var mPageClickTimeAndroidViewViewOnClickListener: OnClickListenerImpl4? = null

    private var mPageClickRoomAndroidViewViewOnClickListener: OnClickListenerImpl1? =
        null
    private val mboundView12: TextView
    private val mboundView2: TextView
    private val mboundView3: QMUIRoundLinearLayout

    private val mboundView4: TextView

    private val mboundView5: QMUIRoundLinearLayout

    private val mboundView6: TextView

    private val mboundView7: QMUIRoundLinearLayout

    private val mboundView8: TextView

    private val mboundView9: QMUIRoundLinearLayout

    /**
     * Public entry point. mapBindings walks the root and fills a 16-slot array, using
     * sViewsWithIds for the id-tagged views in slots 13 to 15 and layout tags for the rest.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds))

    /**
     * The 2 passed up is the number of local observation slots, matching the
     * updateLiveDataRegistration indices 0 and 1 used in executeBindings.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        2,
        bindings[13] as RadioGroup
        , bindings[15] as RadioButton
        , bindings[14] as RadioButton
    ) {
        // Clearing each tag after the cast removes the marker mapBindings used to find the view.
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as QMUIRoundLinearLayout
        this.mboundView1.setTag(null)
        this.mboundView10 = bindings[10] as TextView
        this.mboundView10.setTag(null)
        this.mboundView11 = bindings[11] as EditText
        this.mboundView11.setTag(null)
        this.mboundView12 = bindings[12] as TextView
        this.mboundView12.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as QMUIRoundLinearLayout
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as QMUIRoundLinearLayout
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as QMUIRoundLinearLayout
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as TextView
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as QMUIRoundLinearLayout
        this.mboundView9.setTag(null)
        // setRootTag ties this binding to the root view so it can be found from there.
        // invalidateAll then schedules the first full binding pass.
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            return if (this.mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough, because bit 16 passes every mask test in
            // executeBindings.
            this.mDirtyFlags = 16
        }
        requestRebind()
    }


    /**
     * The locals collect values first, and the view writes at the end each repeat one mask test.
     * Example: after setViewModel alone the flags are 8, so the 27, 25 and 26 blocks run, both
     * LiveData are registered and the texts are set. The click listeners (mask 20) and the text
     * watcher (mask 16) are left as they were.
     */
    override fun executeBindings() {
        var viewModelInfoLiveDataRoom: String? = null
        var viewModelInfoLiveDataUseMsg: String? = null
        var viewModelInfoLiveDataTime: String? = null
        var viewModelInfoLiveDataBrand: String? = null
        var viewModelInfoLiveDataModel: String? = null
        var userMsgAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        val mDirtyFlags: Long
        var value: PhoneInfo? = null
        var priceText: String? = null
        var pageValue: PhonePageFragment? = null
        var roomAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var priceAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var phoneAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        var timeAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
        var modelAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
        // Taking and clearing the flags under the lock means a setter or LiveData change that
        // arrives during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        pageValue = this.mPage
        val viewModelValue = this.mViewModel
        // Mask 20 means the page changed or a full invalidate happened. When the page is null this
        // block is skipped, so the listener locals stay null and the mask-20 block below clears
        // the clicks on all six rows.
        if (mDirtyFlags and 20 != 0L && pageValue != null) {
            userMsgAndroidViewViewOnClickListener = this.mPageClickUserMsgAndroidViewViewOnClickListener
            if (userMsgAndroidViewViewOnClickListener == null) {
                userMsgAndroidViewViewOnClickListener = OnClickListenerImpl()
                this.mPageClickUserMsgAndroidViewViewOnClickListener = userMsgAndroidViewViewOnClickListener
            }
            // setValue returns this for a non-null page, so the local keeps the cached listener.
            userMsgAndroidViewViewOnClickListener = userMsgAndroidViewViewOnClickListener.setValue(pageValue)
            roomAndroidViewViewOnClickListener = this.mPageClickRoomAndroidViewViewOnClickListener
            if (roomAndroidViewViewOnClickListener == null) {
                roomAndroidViewViewOnClickListener = OnClickListenerImpl1()
                this.mPageClickRoomAndroidViewViewOnClickListener = roomAndroidViewViewOnClickListener
            }
            roomAndroidViewViewOnClickListener = roomAndroidViewViewOnClickListener.setValue(pageValue)
            priceAndroidViewViewOnClickListener = this.mPageClickPriceAndroidViewViewOnClickListener
            if (priceAndroidViewViewOnClickListener == null) {
                priceAndroidViewViewOnClickListener = OnClickListenerImpl2()
                this.mPageClickPriceAndroidViewViewOnClickListener = priceAndroidViewViewOnClickListener
            }
            priceAndroidViewViewOnClickListener = priceAndroidViewViewOnClickListener.setValue(pageValue)
            phoneAndroidViewViewOnClickListener = this.mPageClickPhoneAndroidViewViewOnClickListener
            if (phoneAndroidViewViewOnClickListener == null) {
                phoneAndroidViewViewOnClickListener = OnClickListenerImpl3()
                this.mPageClickPhoneAndroidViewViewOnClickListener = phoneAndroidViewViewOnClickListener
            }
            phoneAndroidViewViewOnClickListener = phoneAndroidViewViewOnClickListener.setValue(pageValue)
            timeAndroidViewViewOnClickListener = this.mPageClickTimeAndroidViewViewOnClickListener
            if (timeAndroidViewViewOnClickListener == null) {
                timeAndroidViewViewOnClickListener = OnClickListenerImpl4()
                this.mPageClickTimeAndroidViewViewOnClickListener = timeAndroidViewViewOnClickListener
            }
            timeAndroidViewViewOnClickListener = timeAndroidViewViewOnClickListener.setValue(pageValue)
            modelAndroidViewViewOnClickListener = this.mPageClickModelAndroidViewViewOnClickListener
            if (modelAndroidViewViewOnClickListener == null) {
                modelAndroidViewViewOnClickListener = OnClickListenerImpl5()
                this.mPageClickModelAndroidViewViewOnClickListener = modelAndroidViewViewOnClickListener
            }
            modelAndroidViewViewOnClickListener = modelAndroidViewViewOnClickListener.setValue(pageValue)
        }
        // Mask 27 covers both LiveData bits, the view model bit and a full invalidate. The inner
        // tests split them: 25 for infoLiveData and 26 for keywordLiveData.
        if (mDirtyFlags and 27 != 0L) {
            if (mDirtyFlags and 25 != 0L) {
                var data: MutableLiveData<PhoneInfo>? = null
                if (viewModelValue != null) {
                    data = viewModelValue.infoLiveData
                }
                // Slot 0 observes the current infoLiveData and drops any earlier registration.
                // With a null view model it passes null, which only unregisters, and the five
                // texts below become null.
                updateLiveDataRegistration(0, data)
                if (data != null) {
                    value = data.value
                    // A LiveData that has never held a value leaves all five strings null, so the
                    // five text views are cleared.
                    if (value != null) {
                        viewModelInfoLiveDataTime = value.time
                        viewModelInfoLiveDataRoom = value.room
                        viewModelInfoLiveDataBrand = value.brand
                        viewModelInfoLiveDataUseMsg = value.useMsg
                        viewModelInfoLiveDataModel = value.model
                    }

                }

            }

            if (mDirtyFlags and 26 != 0L) {
                var data: MutableLiveData<String>? = null
                if (viewModelValue != null) {
                    data = viewModelValue.keywordLiveData
                }
                // Slot 1 does the same for keywordLiveData, whose value becomes the EditText text.
                updateLiveDataRegistration(1, data)
                if (data != null) {
                    priceText = data.value
                }
            }
        }
        // mboundView1 gets the listener that opens PhoneBrandFragment and mboundView12 gets the
        // price check. mboundView3 gets the one that opens PhoneModelFragment, and 5, 7 and 9 get
        // the popups for use message, time and room.
        if (mDirtyFlags and 20 != 0L) {
            ClickBindingAdapter.bindClick(this.mboundView1, phoneAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView12, priceAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView3, modelAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView5, userMsgAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView7, timeAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView9, roomAndroidViewViewOnClickListener)
        }
        // mboundView2, 4, 6, 8 and 10 show brand, model, useMsg, time and room, all taken from the
        // same PhoneInfo snapshot.
        if (mDirtyFlags and 25 != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelInfoLiveDataRoom)
            TextViewBindingAdapter.setText(this.mboundView2, viewModelInfoLiveDataBrand)
            TextViewBindingAdapter.setText(this.mboundView4, viewModelInfoLiveDataModel)
            TextViewBindingAdapter.setText(this.mboundView6, viewModelInfoLiveDataUseMsg)
            TextViewBindingAdapter.setText(this.mboundView8, viewModelInfoLiveDataTime)
        }

        if (mDirtyFlags and 26 != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, priceText)
        }
        // The watcher's callback never changes, so it is attached only on a full invalidate and
        // not on every LiveData change.
        if (mDirtyFlags and 16 != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView11
                , null
                , null
                , null
                , this.mboundView11androidTextAttrChanged)
        }
    }

    /**
     * Called through onFieldChange for slot 0. LiveData observers report fieldId 0, so each
     * emission sets bit 1, and returning true makes the base class request a rebind.
     */
    private fun onChangeViewModelPhoneInfo(
        viewModelInfoLiveData: MutableLiveData<PhoneInfo>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x1
                return true
            }
        }
        return false
    }

    /**
     * Same as above for slot 1, setting bit 2 when keywordLiveData emits.
     */
    private fun onChangeViewModelPrice(
        viewModelKeywordLiveData: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags =  mDirtyFlags or 0x2
                return true
            }
        }
        return false
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // localFieldId is the observation slot passed to updateLiveDataRegistration, not a view id.
        when (localFieldId) {
            // These unchecked casts hold because slot 0 is only registered with infoLiveData and
            // slot 1 only with keywordLiveData.
            0 -> return onChangeViewModelPhoneInfo(`object` as MutableLiveData<PhoneInfo>?, fieldId)
            1 -> return onChangeViewModelPrice(`object` as MutableLiveData<String>?, fieldId)
            else -> return false
        }
    }

    /**
     * Stores the page and marks bit 4, so the next pass rebinds all six listeners to it. The view
     * model texts are not refreshed by this bit alone.
     */
    override fun setPage(page: PhonePageFragment?) {
        this.mPage = page
        synchronized(this) {
            this.mDirtyFlags =  mDirtyFlags or 0x4
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Generic variable setter. It returns true only for BR.page and BR.viewModel; any other id
     * returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (BR.page == variableId) {
            setPage(value as PhonePageFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(value as PhoneViewModel?)
        } else {
            return false
        }
        return true
    }

    /**
     * Marks bit 8. On the next pass this re-registers both LiveData slots against the new view
     * model and refreshes all six text values.
     */
    override fun setViewModel(viewModel: PhoneViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Use-message row: shows a popup of three choices, and PhoneUseMsgInputLambda for the same
     * page handles the selection.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: PhonePageFragment? = null

        @SensorsDataInstrumented
        override fun onClick(viewArg: View) {
            // value is non-null whenever this listener is bound, because executeBindings passes
            // null to bindClick instead of a listener whose page is null.
            value!!.showListPopup(viewArg, arrayListOf("无法开机/无法进入桌面", "已拆封可开机使用", "全新包装未查封"),
                PhoneUseMsgInputLambda(value!!)
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(viewArg)
        }

        /**
         * Returning null for a null page lets the caller bind no listener rather than one that
         * would fail on click.
         */
        fun setValue(value: PhonePageFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Room row: shows a popup of nine memory options, and PhoneRoomInputLambda handles the
     * selection.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: PhonePageFragment? = null

        @SensorsDataInstrumented
        override fun onClick(viewArg: View) {
            value!!.showListPopup(viewArg, arrayListOf("6+128G", "8+128G", "8+256G", "12+128G", "12+256G",
                "12+512G", "16+128G", "16+256G", "16+512G"),
                PhoneRoomInputLambda(value!!)
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(viewArg)
        }

        fun setValue(value: PhonePageFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Price row: checks the form in a fixed order and stops at the first gap with a toast. Only
     * when every check passes does it compute an estimate and open PhonePriceFragment.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: PhonePageFragment? = null

        @SensorsDataInstrumented
        override fun onClick(viewArg: View) {
            val s: String
            // The checks run in this order: no PhoneInfo at all, empty brand, empty model, isOpen
            // false, then empty useMsg, time and room, and last a purchase amount that is blank
            // after trim.
            if (value!!.viewModel.infoLiveData.value == null) {
                s = "请先选择手机品牌和型号"
            } else if (value!!.viewModel.infoLiveData.value!!.brand.isEmpty()) {
                s = "请先选择手机品牌"
            } else if (value!!.viewModel.infoLiveData.value!!.model.isEmpty()) {
                s = "请先选择手机型号"
            } else if (!value!!.viewModel.infoLiveData.value!!.isOpen) {
                s = "不能解开密码则无法估价"
            } else if (value!!.viewModel.infoLiveData.value!!.useMsg.isEmpty()) {
                s = "请选择使用情况"
            } else if (value!!.viewModel.infoLiveData.value!!.time.isEmpty()) {
                s = "请选择保修期剩余时间"
            } else if (value!!.viewModel.infoLiveData.value!!.room.isEmpty()) {
                s = "请选择机身内存"
            } else if (value!!.viewModel.keywordLiveData.value!!.trim().isEmpty()) {
                s = "请输入购买时金额"
            } else {
                // The entered amount is stored under PhonePriceReference before the estimate is
                // derived from the same string.
                value!!.viewModel
                    .updateInfo(PhonePriceReference, value!!.viewModel.keywordLiveData.value!!)
                // Estimate the current price by applying a depreciation factor for each selected option
                var price = value!!.viewModel.keywordLiveData.value!!.toDouble()
                // Example: an entry of 1000 with useMsgIndex, timeIndex and roomIndex 1 gives 1000 × 0.5 ×
                // 0.9 × 0.5 = 225, stored as "225.00". Values outside the listed cases use the
                // else factor.
                price = when (value!!.viewModel.useMsgIndex) {
                    1 -> price * 0.5
                    2 -> price * 0.8
                    else -> price * 0.95
                }
                // Another example: 2000 with all three indices outside the listed cases gives 2000
                // × 0.95 × 0.7 × 0.9 = 1197, stored as "1197.00".
                price = when (value!!.viewModel.timeIndex) {
                    1 -> price * 0.9
                    else -> price * 0.7
                }
                price = when (value!!.viewModel.roomIndex) {
                    1 -> price * 0.5
                    2, 3 -> price * 0.6
                    4, 5, 6 -> price * 0.8
                    else -> price * 0.9
                }
                // Formats to two rounded decimal places, so 225 becomes "225.00".
                val realPrice = "%.2f".format(price)
                value!!.viewModel.updateInfo(PhoneRealPriceReference, realPrice)
                // phoneInfo is read only after both updateInfo calls, and is then passed as the
                // "phoneInfo" extra.
                val phoneInfo = value!!.viewModel.infoLiveData.value!!
                val navigator = IntentStarter.create(value!!)
                navigator.putExtra("phoneInfo", phoneInfo)
                navigator.startFragment(PhonePriceFragment::class.java)
                // Tracked here as well, because the success path returns before the shared toast
                // and tracking lines below.
                SensorsDataAutoTrackHelper.trackViewOnClick(viewArg)
                return
            }
            // Reached only when one of the checks above chose a message.
            ToastUtils.show(value!!, s)
            SensorsDataAutoTrackHelper.trackViewOnClick(viewArg)
        }

        fun setValue(value: PhonePageFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Brand row: opens PhoneBrandFragment with no extras.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: PhonePageFragment? = null

        @SensorsDataInstrumented
        override fun onClick(viewArg: View) {
            IntentStarter.create(value!!).startFragment(PhoneBrandFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(viewArg)
        }

        fun setValue(value: PhonePageFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Time row: shows a popup of two choices, and PhoneTimeInputLambda handles the selection.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: PhonePageFragment? = null

        @SensorsDataInstrumented
        override fun onClick(viewArg: View) {
            value!!.showListPopup(viewArg, arrayListOf("一个月以上", "过保"),
                PhoneTimeInputLambda(value!!)
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(viewArg)
        }

        fun setValue(value: PhonePageFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Model row: opens PhoneModelFragment only when selectedPhone exists and has a non-empty
     * brand, passing it as the "phone" extra. Otherwise it shows a toast prompt.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: PhonePageFragment? = null

        @SensorsDataInstrumented
        override fun onClick(viewArg: View) {
            if (value!!.viewModel.selectedPhone != null && value!!.viewModel.selectedPhone!!.brand.isNotEmpty()) {
                val phone = value!!.viewModel.selectedPhone!!
                val navigator = IntentStarter.create(value!!)
                navigator.putExtra("phone", phone)
                navigator.startFragment(PhoneModelFragment::class.java)
            } else {
                ToastUtils.show(value!!, "请先选择手机品牌")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(viewArg)
        }

        fun setValue(value: PhonePageFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * There are no included layouts, so mapBindings has only plain views to map.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the radio group and its two buttons to slots 13, 14 and 15, which the private
         * constructor passes to the superclass.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.radio_group, 13)
            sViewsWithIds.put(R.id.vRadioB, 14)
            sViewsWithIds.put(R.id.vRadioA, 15)
        }

        /**
         * Lets the inverse text listener reach the private EditText from inside its lambda.
         */
        @JvmStatic
        fun getEditText(impl: FragmentPhonePageBindingImpl): EditText {
            return impl.mboundView11
        }
    }
}
