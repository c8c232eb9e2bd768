/*
 * Mutable static fields that share VIP status and red-packet activity info across the process.
 */
package com.belvelix.wsmh.app;

import com.belvelix.wsmh.entity.response.OpenRedPacketActiveInfoEntity;

public class Constant {
    public static boolean isVip;
    public static OpenRedPacketActiveInfoEntity redPacketActiveInfoEntity;
}
