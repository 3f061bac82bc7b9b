// Stands in for App Inventor's Texting: the app only creates it.
package com.google.appinventor.components.runtime;

public class Texting implements Component {
    public Texting(ComponentContainer container) {
    }
}
