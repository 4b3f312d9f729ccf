package com.peltara.net.routing;

import java.util.List;

/**
 * Holds the lists by reference; either may be null.
 */
public class Routes
{
    private List<LinkAddress2> ipList;
    private List<LinkAddress2> routeList;

    public Routes(List<LinkAddress2> ipList, List<LinkAddress2> routeList)
    {
        this.ipList = ipList;
        this.routeList = routeList;
    }

    public List<LinkAddress2> getIps() {
        return ipList;
    }

    public List<LinkAddress2> getRoutes() {
        return routeList;
    }

    @Override
    public String toString()
    {
        // Null lists print as "null" instead of throwing.
        return " IP: " + (ipList != null ? ipList.toString() : "null") + " Route: " + (routeList != null ? routeList.toString() : "null");
    }
}
