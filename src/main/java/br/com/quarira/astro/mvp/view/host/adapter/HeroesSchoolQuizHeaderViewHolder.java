/*
 * Shows the quiz module's title, description and badge image as the first row. It reuses the
 * question holder's inflation and binding, but with the header layout. Its own titleTextView hides
 * the parent field of the same name, so the header binding below uses the subclass field. Calling
 * the question overload of onBind throws, so the header must be bound with the quiz.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.mvp.entity.host.HeroesSchoolQuestion;
import br.com.quarira.astro.mvp.entity.host.HeroesSchoolQuiz;

import butterknife.BindView;

class HeroesSchoolQuizHeaderViewHolder extends HeroesSchoolQuestionViewHolder {

    @BindView(R.id.heroes_school_header_img_module) public ImageView moduleImageView;
    @BindView(R.id.heroes_school_header_txt_title) public TextView titleTextView;
    @BindView(R.id.heroes_school_header_txt_description) public TextView descriptionTextView;

    public HeroesSchoolQuizHeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_heroes_school_header);
    }

    @Override
    public void onBind(HeroesSchoolQuestion heroesSchoolQuestion, int position) {
        // The adapter checks the holder type and calls onBind(HeroesSchoolQuiz) for headers, so
        // this path is not taken there.
        throw new RuntimeException("Not implemented method");
    }

    public void onBind(HeroesSchoolQuiz quiz) {
        titleTextView.setText(quiz.moduleTitle);
        descriptionTextView.setText(quiz.moduleDescription);
        loadModuleImage(quiz);
    }

    private void loadModuleImage(HeroesSchoolQuiz quiz) {
        // Placeholder shown until the badge image is loaded
        moduleImageView.setImageResource(R.drawable.login_wallpaper);
        // Any exception from the image load is printed and swallowed, so the placeholder stays and
        // binding carries on.
        try {
            ImageLoaderHelper.loadImageToImageView(context, quiz.moduleBadgeImageURL, moduleImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
