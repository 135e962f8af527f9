/*
 * Loads, shows and answers dog-walking change requests for a view. Each public call shows a
 * loader, runs the DogWalkingChangeRequestBO call in a CustomAsyncTask's runTask, then in
 * onPostExecute hides the loader and calls the view's success or error callback. The mode decides
 * which path segment, clients or walkers, the listing passes to the BO, so setMode must come
 * before getAll to affect it. get and answer do not use the mode.
 */
package br.com.quarira.astro.mvp.presenter.dog_walking

import br.com.quarira.astro.mvp.AsyncTaskResult
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequest
import br.com.quarira.astro.mvp.model.business.dog_walking.DogWalkingChangeRequestBO
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingChangeRequestView

class DogWalkingChangeRequestPresenter constructor(private val view: DogWalkingChangeRequestView) {
    var mDogWalkingChangeRequestBO = DogWalkingChangeRequestBO()
    /**
     * Defaults to CLIENT. It is read inside runTask rather than captured when getAll is called.
     */
    var mMode = MODE.CLIENT

    fun setMode(mode: MODE) {
        this.mMode = mode
    }

    /**
     * The overloads narrow step by step: no argument means ROLE.BOTH, and a role alone means only
     * PENDING requests.
     */
    fun getAll() {
        this.getAll(ROLE.BOTH)
    }

    fun getAll(asRole: ROLE) {
        this.getAll(arrayOf(DogWalkingChangeRequest.Companion.Status.PENDING), asRole)
    }

    /**
     * A null status calls the BO overload without a status array. Otherwise the array is passed as
     * given, so an empty array reaches the BO unchanged.
     */
    fun getAll(status: Array<DogWalkingChangeRequest.Companion.Status>?, asRole: ROLE) {
        this.view.showLoadingNew()

        object : CustomAsyncTask<ArrayList<DogWalkingChangeRequest>>() {
            override fun runTask(): AsyncTaskResult<ArrayList<DogWalkingChangeRequest>> {
                val list = when (status == null) {
                    true -> this@DogWalkingChangeRequestPresenter.mDogWalkingChangeRequestBO.getAll(this@DogWalkingChangeRequestPresenter.mMode.path, asRole)
                    false -> this@DogWalkingChangeRequestPresenter.mDogWalkingChangeRequestBO.getAll(this@DogWalkingChangeRequestPresenter.mMode.path, status!!, asRole)
                }

                return AsyncTaskResult(list)
            }

            override fun onPostExecute(result: AsyncTaskResult<ArrayList<DogWalkingChangeRequest>>) {
                super.onPostExecute(result)
                view.hideLoadingNew()

                // result.result is read before the error check, but only the non-error branch
                // passes it to the view.
                val changeRequests = result.result
                when (result.hasError()) {
                    true -> view.onChangeRequestIndexLoadError()
                    else -> view.onChangeRequestIndexLoad(changeRequests)
                }
            }
        }.executeTask()
    }

    fun get(id: Int) {
        this.view.showLoadingNew()

        object : CustomAsyncTask<DogWalkingChangeRequest>() {
            override fun runTask(): AsyncTaskResult<DogWalkingChangeRequest> {
                val request = mDogWalkingChangeRequestBO.get(id)
                return AsyncTaskResult(request)
            }

            override fun onPostExecute(result: AsyncTaskResult<DogWalkingChangeRequest>) {
                super.onPostExecute(result)
                view.hideLoadingNew()

                val changeRequest = result.result

                when (result.hasError()) {
                    true -> {
                        view.onChangeRequestShowLoadError()
                    }
                    else -> view.onChangeRequestShowLoad(changeRequest)
                }
            }
        }.executeTask()
    }

    fun answer(id: Int, accepted: Boolean) {
        this.view.showLoadingNew()

        object : CustomAsyncTask<Boolean>() {
            override fun runTask(): AsyncTaskResult<Boolean> {
                val answer = mDogWalkingChangeRequestBO.answer(id, accepted)
                return AsyncTaskResult(answer)
            }

            override fun onPostExecute(result: AsyncTaskResult<Boolean>) {
                super.onPostExecute(result)
                view.hideLoadingNew()

                when (result.hasError()) {
                    true -> view.onChangeRequestAnswerError()
                    else -> view.onChangeRequestAnswer()
                }
            }
        }.executeTask()
    }

    /**
     * MODE.path is the string handed to the BO as the listing path; for example, WALKER gives
     * "walkers". ROLE is passed to the BO unchanged, and this class uses BOTH only as the default.
     */
    companion object {
        enum class MODE(val path: String) {
            CLIENT("clients"),
            WALKER("walkers")
        }

        enum class ROLE {
            ANSWERER,
            REQUESTER,
            BOTH
        }
    }
}
