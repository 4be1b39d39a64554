package com.telravik.toolmodularui.bean;

/** An inner (clickable) entry of a modular list. */
public class ModularInner {
}
