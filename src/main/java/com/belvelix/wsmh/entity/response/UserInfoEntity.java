/*
 * Holds one expiration time as an unparsed string that can only be read.
 */
package com.belvelix.wsmh.entity.response;

/**
 * 会员到期时间
 */
public class UserInfoEntity {
    private String hyExpirationTime;

    public String getHyExpirationTime() {
        return hyExpirationTime;
    }
}
