/*
 * Read-only user record: id, nickname, avatar url, invitation code and bind code. Every field is
 * boxed or a string, so any value never filled reads as null.
 */
package com.belvelix.wsmh.entity.response;

/**
 * 微信登录用户
 */
public class AuthEntity {
    private Integer id;
    private String nickname;
    private String headimgurl;
    private String invitationCode;
    private String bindCode;

    public Integer getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getBindCode() {
        return bindCode;
    }
}
