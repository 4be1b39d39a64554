package com.telravik.toolmodularui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import unnamed.ModularClickHandler;
import unnamed.ModularItemClickListener;

/** The modular list's adapter: a click on an inner entry goes to the click handler its user sets. */
public class ModularUiAdapter extends BaseQuickAdapter<Object> {
    public ModularClickHandler clickHandler;

    public ModularUiAdapter(List<Object> data) {
        super(data);
        setOnItemClickListener(new ModularItemClickListener(this));
    }
}
