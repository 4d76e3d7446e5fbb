/*
 * Event payload that carries a PhoneBean, compared through the bean's equals.
 */
package event

import com.lormetec.subsidyforhomeappliances.data.bean.PhoneBean

data class RefreshPhoneEvent(val phone: PhoneBean)
