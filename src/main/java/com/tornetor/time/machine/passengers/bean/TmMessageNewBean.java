/*
 * Response extending TmBaseMessage whose inner data object holds one flag as a String, so callers
 * compare text instead of reading a boolean.
 */
package com.tornetor.time.machine.passengers.bean;

public class TmMessageNewBean extends TmBaseMessage {
    TmMessageNewBeanData data ;

    public TmMessageNewBeanData getData() {
        return data;
    }

    public void setData(TmMessageNewBeanData data) {
        this.data = data;
    }

    public class TmMessageNewBeanData {
        String isHaveNewMessage ;

        public String getIsHaveNewMessage() {
            return isHaveNewMessage;
        }

        public void setIsHaveNewMessage(String isHaveNewMessage) {
            this.isHaveNewMessage = isHaveNewMessage;
        }
    }
}
