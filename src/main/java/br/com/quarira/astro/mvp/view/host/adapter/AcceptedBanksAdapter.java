/*
 * Supplies a spinner-style list of accepted banks in which position 0 is a "select" prompt and
 * each later position maps to the bank at index position minus one. getCount, getItem and getView
 * all apply this one-slot shift. getNames builds the same ordered labels as plain strings, for
 * callers that need text rather than views.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.mvp.entity.host.AcceptedBank;

import java.util.ArrayList;
import java.util.List;

public class AcceptedBanksAdapter extends BaseAdapter {

    private Context context;
    private List<AcceptedBank> bunchOfBanks;

    public AcceptedBanksAdapter(Context context, List<AcceptedBank> bunchOfBanks) {
        this.context       = context;
        this.bunchOfBanks = bunchOfBanks;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero rows, so the prompt row is hidden as well; three banks
        // give a count of four.
        return ListHelper.isEmpty(bunchOfBanks) ? 0 : bunchOfBanks.size() + 1;
    }

    @Override
    public AcceptedBank getItem(int position) {
        // Position 0 returns null for the prompt row; position 2 returns the bank at index 1.
        return ListHelper.isEmpty(bunchOfBanks) || (position == 0) ? null : bunchOfBanks.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater;

        // A recycled row is reused when one is passed in, and a new one is inflated only
        // otherwise.
        if (convertView == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.simple_spinner_item, null);
        }

        if (position == 0) {
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(R.string.select);
        } else {
            AcceptedBank bank = getItem(position);
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(bank.getName());
        }

        return convertView;
    }



    public ArrayList<String> getNames() {
        if (ListHelper.isEmpty(bunchOfBanks)) {
            return new ArrayList<>();
        }
        ArrayList<String> names = new ArrayList<>();
        // The prompt label goes first so that index i in this list matches adapter position i.
        names.add(context.getResources().getString(R.string.select));
        for (AcceptedBank bank : bunchOfBanks) {
            names.add(bank.getName());
        }
        return names;
    }
}
