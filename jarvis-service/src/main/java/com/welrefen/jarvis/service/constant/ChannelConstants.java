/*
 * Holds channel and pay-channel codes in static fields behind instance accessors, so a setter call
 * on any instance changes the value for all readers.
 */
package com.welrefen.jarvis.service.constant;

/**
 * 渠道类型
 *
 */
public class ChannelConstants {
	
	public static String CHANNEL;
	
	public static String PAYCHANNEL;
	
	public static final  String PARTNER = "zhlh";

	public String getCHANNEL() {
		return CHANNEL;
	}

	public void setCHANNEL(String cHANNEL) {
		CHANNEL = cHANNEL;
	}

	public String getPAYCHANNEL() {
		return PAYCHANNEL;
	}

	public void setPAYCHANNEL(String pAYCHANNEL) {
		PAYCHANNEL = pAYCHANNEL;
	}

}
