/*
 * Holds a list of IP addresses and a list of routes exactly as passed in, with no copying and no
 * null checks. toString prints "null" for a missing list.
 */
package com.peltara.net.routing;

import java.util.List;

public class Routes
{
    private List<LinkAddress> ipList;
    private List<LinkAddress> routeList;

    public Routes(List<LinkAddress> ipList, List<LinkAddress> routeList)
    {
        this.ipList = ipList;
        this.routeList = routeList;
    }

    public List<LinkAddress> getIps() {
        return ipList;
    }

    public List<LinkAddress> getRoutes() {
        return routeList;
    }

    @Override
    public String toString()
    {
        // With both lists null this gives " IP: null Route: null".
        return " IP: " + (ipList != null ? ipList.toString() : "null") + " Route: " + (routeList != null ? routeList.toString() : "null");
    }
}
