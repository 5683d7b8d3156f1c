/*
 * Gives a pager a fixed set of three fragments. Each fragment is built on request with a page
 * number in its arguments, and the nested fragment reads that number back and shows it as a bare
 * text view.
 */
package com.syvono.baku2015;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter 
{
	public MyFragmentPagerAdapter(FragmentManager fm) 
	{
		super(fm);
	}

	@Override
	public Fragment getItem(int position) 
	{
		PageFragment page = new PageFragment();
		Bundle args = new Bundle();
		// The number is one-based, so position 0 shows Page 1 and position 2 shows Page 3.
		args.putInt("page", position + 1);
		page.setArguments(args);
		return page;
	}

	@Override
	public int getCount() 
	{
		return 3;
	}

	public static class PageFragment extends Fragment 
	{
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
		{
			TextView text = new TextView(getActivity());
			text.setText("Page " + getArguments().getInt("page"));
			return text;
		}
	}
}
