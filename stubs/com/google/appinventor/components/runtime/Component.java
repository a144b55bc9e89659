// Stand-in for App Inventor's Component interface: the type that events are fired from.
package com.google.appinventor.components.runtime;

public interface Component
{
}
