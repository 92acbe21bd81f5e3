// Stand-in for Google-Directions-Android (not served): a failed route request.
package com.directions.route;

public class RouteException extends Exception {
    public RouteException(String message) {
        super(message);
    }
}
