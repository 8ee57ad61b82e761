/*
 * Plain strings describing the paying player's role, fixed when the object is built and read only
 * through getters. An OrderBean carries one, and PayTest's expected signature input has these
 * values signed alongside the order's own fields.
 */
package com.jaldedor.ad.vivopay.bean;

public class RoleInfoBean {

    private String balance;
    private String vip;
    private String level;
    private String party;
    private String roleId;
    private String roleName;
    private String serverName;

    /**
     * Arguments are stored unchecked and in this exact order, so swapping two of the seven strings
     * still compiles but silently gives a field the wrong value.
     */
    public RoleInfoBean(String balance, String vip, String level, String party, String roleId,
                        String roleName, String serverName) {
        this.balance = balance;
        this.vip = vip;
        this.level = level;
        this.party = party;
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverName = serverName;
    }

    public String getBalance() {
        return balance;
    }

    public String getVip() {
        return vip;
    }

    public String getLevel() {
        return level;
    }

    public String getParty() {
        return party;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerName() {
        return serverName;
    }
}
