/*
 * Declares the locally held session values (user name, id, grade, password, token, headimageurl,
 * invitation code and bind code) as getters and setters, plus logout; implementations decide what
 * storage backs them and what logout clears.
 */
package com.belvelix.wsmh.data.source;

public interface LocalDataSource {

    String getUserName();
    void saveUserName(String userName);

    Integer getUserId();
    void setUserId(Integer userId);

    void setUserName(String name);

    void setGradeId(Integer gradeId);
    Integer getGradeId();

    void setGradeName(String gradeName);
    String getGradeName();


    String getPassword();
    void savePassword(String password);

    String getToken();
    void saveToken(String token);

    void logout();

    void setHeadimageurl(String headimageurl);

    String getHeadimgurl();

    String getInvitationCode();

    void setInvitationCode(String invitationCode);

    String getBindCode();

    void setBindCode(String bindCode);
}
