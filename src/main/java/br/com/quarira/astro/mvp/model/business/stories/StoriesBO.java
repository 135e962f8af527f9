/*
 * Decides whether the logged-in user may use stories, and marks which hosts have stories by
 * sending their ids to a remote service. It also loads a host's stories, dropping any without a
 * medium media URL, and hides a story remotely. It records in shared preferences that the stories
 * explanation was shown, so it is offered only once. Remote calls go through the stories DAO
 * service, and their bodies are read without a null check.
 */
package br.com.quarira.astro.mvp.model.business.stories;

import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault;
import br.com.quarira.astro.core.data.helper.SharedPreferenceManager;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.entity.base.IdsContainer;
import br.com.quarira.astro.mvp.entity.stories.StoriesResult;
import br.com.quarira.astro.mvp.entity.video.Story;
import br.com.quarira.astro.mvp.exceptions.base.EmptyParameterException;
import br.com.quarira.astro.mvp.exceptions.base.ExplanationAlreadySeen;
import br.com.quarira.astro.mvp.exceptions.stories.StoriesNotAvailableException;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.business.base.SettingsBO;
import br.com.quarira.astro.mvp.model.business.user.UserBO;
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO;
import br.com.quarira.astro.mvp.model.dao.video.StoriesDAO;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import retrofit2.Call;

public class StoriesBO extends BaseBO {

    /**
     * Each StoriesBO builds its own UserBO, SettingsBO and DAO service, so nothing here is shared
     * between instances.
     */
    private final UserBO userBO = new UserBO();
    private final SettingsBO settingsBO = new SettingsBO();
    private final StoriesDAO.Service dao = new StoriesDAO().buildService();

    /**
     * The user check runs first, so general settings are only loaded for a logged-in host;
     * otherwise UserBO's exception reaches the caller.
     */
    public void validateStoriesIsAvailable(){
        userBO.validateIfUserIsHost();
        if (!settingsBO.loadGeneralSettings().getStories()){
            throw new StoriesNotAvailableException();
        }
    }

    /**
     * Wraps the single host in a new list; the returned list holds that same HostList object, now
     * with its hasStories flag set.
     */
    public List<HostList> checkExistingStories(HostList hostList){
        List<HostList> bunchOfHosts = new ArrayList<>();
        bunchOfHosts.add(hostList);
        return checkExistingStories(bunchOfHosts);
    }

    /**
     * An empty list throws EmptyParameterException before any remote call is made. The hosts are
     * changed in place, and the same list is returned.
     */
    public List<HostList> checkExistingStories(List<HostList> bunchOfHosts){
        if (ListHelper.isEmpty(bunchOfHosts)){
            throw new EmptyParameterException();
        }
        List<Long> idsWithStories = fetchExistingStories(bunchOfHosts);
        setHostsWithStories(bunchOfHosts, idsWithStories);
        return bunchOfHosts;
    }

    /**
     * Host ids are copied in list order into a primitive array for the request; the server answers
     * with the subset of ids that have stories.
     */
    private List<Long> fetchExistingStories(List<HostList> bunchOfHosts){
        long[] hostIds = new long[bunchOfHosts.size()];
        for (int i = 0, s = bunchOfHosts.size(); i < s; i++) {
            hostIds[i] = bunchOfHosts.get(i).id;
        }
        Call<IdsContainer> call = dao.getHostsWithStories(StoriesDAO.buildHostsWithStoriesParameters(hostIds));
        IdsContainer idsWithStories = BaseDAO.execute(call).body();
        return idsWithStories.bunchOfListIds;
    }

    /**
     * Every host's flag is assigned true or false, so a true value left over from an earlier call
     * is overwritten.
     */
    private void setHostsWithStories(List<HostList> bunchOfHosts, List<Long> idsWithStories){
        for (HostList host : bunchOfHosts){
            host.hasStories = contains(host, idsWithStories);
        }
    }

    /**
     * Linear scan using Long.equals, which compares values: host id 42 matches an entry of 42L.
     * Cost grows as hosts times returned ids.
     */
    private boolean contains(HostList host, List<Long> idsWithStories) {
        for (Long idWithStories : idsWithStories) {
            if (host.id.equals(idWithStories)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks the list backwards so that each removal shifts only entries already visited. For [a(no
     * URL), b]: i=1 keeps b, then i=0 removes a. The filtered list from the response is returned
     * itself.
     */
    public List<Story> loadStories(HostList hostList){
        Call<StoriesResult> call = dao.getStories(hostList.id);
        StoriesResult result = BaseDAO.execute(call).body();
        List<Story> bunchOfStories = result.bunchOfStories;
        for (int i = bunchOfStories.size()-1; i >= 0; i--){
            Story story = bunchOfStories.get(i);
            if (StringHelper.isEmpty(story.mediaURLMedium)){
                bunchOfStories.remove(story);
            }
        }
        return bunchOfStories;
    }

    /**
     * The connection check comes before the null check, so when offline even a null story fails
     * with the connection error.
     */
    public void delete(Story story) {
        validateInternetConnection();
        if (story == null){
            throw new EmptyParameterException();
        }
        BaseDAO.execute(dao.hide(StoriesDAO.buildDeleteStoryParameter(story)));
    }

    /**
     * The first call saves the flag and returns normally, and every later call throws
     * ExplanationAlreadySeen. Callers show the explanation only when no exception is raised.
     */
    public void validateCanShowExplanation(){
        SharedPreferenceManager preferenceManager = SharedPreferenceDefault.INSTANCE;
        boolean hasAccepted = preferenceManager.getBoolean("app.hasSeenStoriesExplanation", false);
        if (hasAccepted) {
            throw new ExplanationAlreadySeen("stories explanation has been seen");
        }
        else {
            preferenceManager.save(new Pair[]{new Pair<>("app.hasSeenStoriesExplanation", true)}, false);
        }
    }

}
