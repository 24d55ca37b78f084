/*
 * HttpClient with an Object listener and all default hooks, constructible only through a protected
 * no-argument constructor that passes a null context.
 */
package com.dorvolia.land.network.controller;

/*单次化服务控制器
 *
 * */
public class SingleServiceController extends HttpClient<Object> {

    protected SingleServiceController(){
        super(null);
    }

}
